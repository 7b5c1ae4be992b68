/*
 * Forwards a failed notification write to the callback by passing its exception through unchanged.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnFailureListener

class CreateNotificationFailureListener(
    private val callback: (Exception?) -> Unit
):OnFailureListener {
    override fun onFailure(it: Exception) {
        callback.invoke(it)
    }
}
