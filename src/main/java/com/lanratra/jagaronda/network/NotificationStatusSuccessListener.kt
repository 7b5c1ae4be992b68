/*
 * Reports a successful task to a status callback as a null error.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnSuccessListener

class NotificationStatusSuccessListener<TResult>(private val callback: (Exception?) -> Unit) :
    OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        callback.invoke(null)
    }
}
