/*
 * Signals a successful write by invoking the callback with null, meaning no error occurred.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnSuccessListener

internal class CloseEmergencySuccessListener(private val callback: (Exception?) -> Unit): OnSuccessListener<Void> {

    override fun onSuccess(v: Void?) {
        callback.invoke(null)
    }
}
