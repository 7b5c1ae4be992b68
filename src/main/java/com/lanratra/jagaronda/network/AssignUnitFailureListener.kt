/*
 * Reports a failed batch commit to the owning assign-unit listener's callback as false, with the
 * exception.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnFailureListener

internal class AssignUnitFailureListener(private val outer: AssignUnitWithPackageListener): OnFailureListener {

    override fun onFailure(it: Exception) {
        outer.callback.invoke(false, it)
    }
}
