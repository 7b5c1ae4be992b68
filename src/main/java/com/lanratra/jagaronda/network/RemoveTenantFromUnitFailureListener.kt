/*
 * Turns a failed removal into the two-argument callback as false together with the exception.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnFailureListener

class RemoveTenantFromUnitFailureListener(private val callback: (success: Boolean,error: Exception?)-> Unit):
    OnFailureListener {
    override fun onFailure(error: Exception) { callback(false,error) }
}
