/*
 * Forwards a failed task's exception to an error-only callback.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnFailureListener

class UserDetailFailureListener(private val callback: (Exception?) -> Unit) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        callback.invoke(exception)
    }

}
