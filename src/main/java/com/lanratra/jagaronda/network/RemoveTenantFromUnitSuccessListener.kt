/*
 * Reports a successful removal to the two-argument callback as true with a null error.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnSuccessListener

class RemoveTenantFromUnitSuccessListener(private val callback: (success: Boolean,error: Exception?)-> Unit):
    OnSuccessListener<Void> {
    override fun onSuccess(p0: Void?) { callback(true,null) }
}
