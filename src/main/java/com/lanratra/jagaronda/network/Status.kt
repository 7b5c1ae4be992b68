/*
 * Names four status values: loading, success, error and completed.
 */
package com.lanratra.jagaronda.network

enum class Status {
    LOADING,
    SUCCESS,
    ERROR,
    COMPLETED
}
