/*
 * Passes the failure's exception straight to the callback when removing an intercom number fails.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnFailureListener

class RemoveIntercomNumberFailureListener(private val callback: (error: Exception?)-> Unit):
    OnFailureListener {
    override fun onFailure(error: Exception) { callback(error) }
}
