/*
 * Forwards a failed token update's exception unchanged to the given callback.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnFailureListener

class UpdateFirebaseTokenFailureListener (val callback: (Exception?) -> Unit) : OnFailureListener {
    override fun onFailure(it: Exception) {
        callback(it)
    }
}
