/*
 * Reports a failed task to a URL-or-error callback by passing a null URL and the task's exception.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnFailureListener

class ChequeImageFailureListener(private val callback: (String?, Exception?) -> Unit) :
    OnFailureListener {
    override fun onFailure(exception: Exception) {
        callback.invoke(null, exception)
    }

}
