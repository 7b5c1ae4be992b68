/*
 * Reports success by calling the callback with a null error, so null means the removal worked.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnSuccessListener

class RemoveEmergencyContactSuccessListener(private val callback: (error: Exception?)-> Unit):
    OnSuccessListener<Void> {
    override fun onSuccess(p0: Void?) { callback(null) }
}
