/*
 * Maps every document of a Firestore query into a PropertyData for the callback. For each
 * document, the center point and the polygon and way-point arrays are read raw. Their GeoPoint
 * entries are converted to Coordinate and added, and the document id is stored as propertyId.
 * Failure passes a null list and the exception, while an empty result gives an empty list.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.QuerySnapshot
import com.lanratra.jagaronda.model.Coordinate
import com.lanratra.jagaronda.model.PropertyData

internal class PropertyListListener(val callback: (ArrayList<PropertyData>?, Exception?) -> Unit) :
    OnCompleteListener<QuerySnapshot> {

    override fun onComplete(task: Task<QuerySnapshot>) {
        if (task.isSuccessful) {
            val list = arrayListOf<PropertyData>()

            task.result?.forEach { result ->
                val propertyData = result.toObject(PropertyData::class.java)
                val centerPoint = result.get("center_point")
                val polygons = result.get("polygon") as? List<*>
                val wayPoints = result.get("way_point") as? List<*>

                if (centerPoint is GeoPoint) {
                    propertyData.centerPoint = Coordinate(centerPoint.latitude, centerPoint.longitude)
                }
                // A polygon array of four GeoPoints adds four coordinates in stored order. Any
                // entry that is not a GeoPoint is dropped silently.
                polygons?.let { list ->
                    list.forEach {
                        if (it is GeoPoint) {
                            propertyData.polygons.add(Coordinate(it.latitude, it.longitude))
                        }
                    }
                }
                wayPoints?.let { list ->
                    list.forEach {
                        if (it is GeoPoint) {
                            propertyData.wayPoints.add(Coordinate(it.latitude, it.longitude))
                        }
                    }
                }

                propertyData.propertyId = result.id
                list.add(propertyData)
            }

            // The list follows the query's document order, and nothing is sorted here.
            callback(list, null)
        } else {
            callback(null, task.exception)
        }
    }
}
