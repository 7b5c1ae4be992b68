/*
 * Maps one Firestore document to UnitData, sets its id from the document, and converts a GeoPoint
 * under geopoint into a Coordinate. A document that does not exist gives null data with a null
 * error. Only a failed task passes an exception.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.GeoPoint
import com.lanratra.jagaronda.model.Coordinate
import com.lanratra.jagaronda.model.UnitData

class UnitDataListener(private val callback: (data: UnitData?, error: Exception?)-> Unit):
    OnCompleteListener<DocumentSnapshot> {
    override fun onComplete(task: Task<DocumentSnapshot>) {
        if (task.isSuccessful) {
            val unitData =task.result?.toObject(UnitData::class.java)
            val unitDataId = task.result?.id
            if (unitDataId != null  && unitData != null)
                unitData.id = unitDataId
            // A value of any other type under geopoint leaves geoPoint as the mapper set it.
            val coordinate = task.result?.get("geopoint")
            if (coordinate is GeoPoint && unitData != null)
                unitData.geoPoint = Coordinate(coordinate.latitude, coordinate.longitude)
            callback(unitData,null)
        } else
            callback(null,task.exception)
    }
}
