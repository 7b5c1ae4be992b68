/*
 * Reports a successful notification write by calling the callback with a null exception.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnSuccessListener

class CreateNotificationSuccessListener(
    private val callback: (Exception?) -> Unit
):OnSuccessListener<Void> {
    override fun onSuccess(p0: Void?) {
        callback.invoke(null)
    }
}
