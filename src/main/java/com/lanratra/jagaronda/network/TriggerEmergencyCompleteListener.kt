/*
 * Turns a finished emergency write into an EmergencyData for callback, or passes on the task's
 * exception when the write failed. The object is built on the device and is not read back from
 * Firestore. It uses the ids of emergencyRef and notificationRef, the user, the property, the unit
 * and the given geopoint.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.GeoPoint
import com.lanratra.jagaronda.model.Coordinate
import com.lanratra.jagaronda.model.EmergencyData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData

class TriggerEmergencyCompleteListener(
    val callback: (EmergencyData?, Exception?) -> Unit,
    private val emergencyRef: DocumentReference,
    private val notificationRef: DocumentReference,
    private val userData: UserData,
    private val propertyData: PropertyData,
    private val unitData: UnitData,
    val geopoint: GeoPoint
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            val data = EmergencyData(
                emergencyRef.id,
                notificationRef.id,
                userData.id,
                propertyData.propertyId,
                unitData.id,
                Coordinate(geopoint.latitude, geopoint.longitude),
                "USER_EMERGENCY",
                false,
                Timestamp.now()
            )
            callback(data, null)
        }
        else {
            callback(null, task.exception)
        }
    }
}
