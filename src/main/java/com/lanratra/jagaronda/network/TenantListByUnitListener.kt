/*
 * Converts a completed Firestore query into a list of TenantData and hands it to the callback. A
 * failed task gives a null list and the task's exception, while a successful task with a null
 * result still gives an empty list.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.lanratra.jagaronda.model.TenantData

class TenantListByUnitListener(private val callback: (tenantDataList: ArrayList<TenantData>?, error: Exception?)-> Unit):
    OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        if (task.isSuccessful) {
            val tenantDataList = arrayListOf<TenantData>()
            val querySnapshot = task.result
            if (querySnapshot != null)
                for (document in querySnapshot) {
                    val tenantData = document.toObject(TenantData::class.java)
                    val tenantDataId = document.id
                    // Replaces any id mapped from the fields with the Firestore document id.
                    tenantData.id = tenantDataId
                    tenantDataList.add(tenantData)
                }
            callback(tenantDataList,null)
        } else
            callback(null,task.exception)
    }
}
