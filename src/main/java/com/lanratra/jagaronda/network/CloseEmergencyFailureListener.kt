/*
 * Hands a failed close-emergency write's exception to the callback. Success is reported by the
 * matching success listener.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnFailureListener

internal class CloseEmergencyFailureListener(private val callback: (Exception?) -> Unit): OnFailureListener {

    override fun onFailure(it: Exception) {
        callback.invoke(it)
    }

}
