/*
 * Reports a successful batch commit to the owning assign-unit listener's callback as true, with no
 * error.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnSuccessListener

internal class AssignUnitSuccessListener(private val outer: AssignUnitWithPackageListener): OnSuccessListener<Void> {

    override fun onSuccess(v: Void?) {
        outer.callback.invoke(true, null)
    }
}
