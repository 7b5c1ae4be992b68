/*
 * Two mode strings; NEW has the same value as Status.NEW.
 */
package com.lanratra.jagaronda.utils

object EditNoticeType {

    const val NEW = "NEW"
    const val EDIT = "EDIT"

}
