/*
 * Four upper-case status strings; NEW has the same value as EditNoticeType.NEW.
 */
package com.lanratra.jagaronda.utils

object Status {

    const val NEW = "NEW"
    const val PENDING = "PENDING"
    const val APPROVED = "APPROVED"
    const val EXPIRED = "EXPIRED"

}
