/*
 * Reports an emergency found by a query. Only the first document is converted, given its id and
 * passed on. A failed query passes its exception instead.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.lanratra.jagaronda.model.EmergencyData

internal class CheckUnclosedEmergencyListener(
    private val callback: (EmergencyData?, Exception?) -> Unit
): OnCompleteListener<QuerySnapshot> {

    override fun onComplete(task: Task<QuerySnapshot>) {
        if (task.isSuccessful) {
            task.result?.forEach {
                val emergencyData = it.toObject(EmergencyData::class.java)
                emergencyData.id = it.id
                callback.invoke(emergencyData, null)
                // This returns from onComplete itself, not only from the lambda, so later
                // documents are ignored.
                return
            }
        } else {
            callback.invoke(null, task.exception)
        }
    }
}
