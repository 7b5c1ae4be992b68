/*
 * Signals a successful intercom update by calling the callback with a null exception.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnSuccessListener

class UpdateIntercomSuccessListener (private val callback: (Exception?) -> Unit) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        callback(null)
    }
}
