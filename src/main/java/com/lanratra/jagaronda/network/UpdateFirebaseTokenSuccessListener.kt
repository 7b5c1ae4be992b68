/*
 * Signals a successful token update by calling the callback with null.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnSuccessListener

class UpdateFirebaseTokenSuccessListener (val callback: (Exception?) -> Unit) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        callback(null)
    }
}
