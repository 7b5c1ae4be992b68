/*
 * Converts a completed query into UnitData items, each with its document id, without the geopoint
 * conversion or sorting done for property unit lists. A failed task gives a null list and the
 * exception. A null result gives an empty list.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.lanratra.jagaronda.model.UnitData

class UnitListWithQRListener(private val callback: (unitList: ArrayList<UnitData>?,error: Exception?)-> Unit):
    OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        if (task.isSuccessful) {
            val unitDataList = arrayListOf<UnitData>()
            val querySnapshot = task.result
            if (querySnapshot != null)
                for (document in querySnapshot) {
                    val unitData = document.toObject(UnitData::class.java)
                    val unitDataId = document.id
                    // Replaces any id mapped from the fields with the Firestore document id.
                    unitData.id = unitDataId
                    unitDataList.add(unitData)
                }
            callback(unitDataList,null)
        } else
            callback(null, task.exception)
    }

}
