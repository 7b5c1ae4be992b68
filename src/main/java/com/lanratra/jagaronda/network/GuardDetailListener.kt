/*
 * Maps each document of a finished Firestore query to GuardData with its document id. On failure
 * it passes null with the task's exception.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.QuerySnapshot
import com.lanratra.jagaronda.model.Coordinate
import com.lanratra.jagaronda.model.GuardData

class GuardDetailListener(
    private val callback: (ArrayList<GuardData>?, Exception?) -> Unit
):OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        if(task.isSuccessful){
            val list = ArrayList<GuardData>()
            task.result?.forEach { snapshot ->
                snapshot.toObject(GuardData::class.java).apply {
                    // A Firestore GeoPoint in the "geopoint" field is copied into the model's own
                    // Coordinate type. Any other value leaves geoPoint as the mapping set it.
                    if(snapshot["geopoint"] is GeoPoint){
                        (snapshot["geopoint"] as GeoPoint).let {
                            this.geoPoint = Coordinate(it.latitude,it.longitude)
                        }
                    }
                }.also { data ->
                    data.id = snapshot.id
                }.let {
                    list.add(it)
                }
            }
            callback.invoke(list, null)
        }else{
            callback.invoke(null, task.exception)
        }
    }
}
