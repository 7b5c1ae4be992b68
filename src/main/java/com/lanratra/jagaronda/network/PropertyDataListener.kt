/*
 * Reads one property document from Firestore and hands a PropertyData to the callback. Geographic
 * fields are read from the raw snapshot. The center point and each GeoPoint in the polygon and
 * way-point arrays become Coordinate values on the mapped object. The document id is then set as
 * propertyId. On failure the callback gets null and the exception.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.GeoPoint
import com.lanratra.jagaronda.model.Coordinate
import com.lanratra.jagaronda.model.PropertyData

internal class PropertyDataListener(val callback: (PropertyData?, Exception?) -> Unit) :
    OnCompleteListener<DocumentSnapshot> {

    override fun onComplete(task: Task<DocumentSnapshot>) {
        if (task.isSuccessful) {
            val propertyData = task.result?.toObject(PropertyData::class.java)
            // Raw values are fetched so GeoPoints can be converted to Coordinate by hand. A
            // missing field, or a value that is not a list, makes the cast yield null, and the
            // matching property is left as mapped.
            val centerPoint = task.result?.get("center_point")
            val polygons = task.result?.get("polygon") as? List<*>
            val wayPoints = task.result?.get("way_point") as? List<*>

            if (centerPoint is GeoPoint) {
                propertyData?.centerPoint =
                    Coordinate(centerPoint.latitude, centerPoint.longitude)
            }
            // Coordinates are appended to whatever list the mapped object already holds, in array
            // order. Entries that are not GeoPoints are skipped.
            polygons?.let { list ->
                list.forEach {
                    if (it is GeoPoint) {
                        propertyData?.polygons?.add(Coordinate(it.latitude, it.longitude))
                    }
                }
            }
            wayPoints?.let { list ->
                list.forEach {
                    if (it is GeoPoint) {
                        propertyData?.wayPoints?.add(Coordinate(it.latitude, it.longitude))
                    }
                }
            }

            // A missing document leaves propertyData null, and the callback then receives null
            // with no error.
            task.result?.id?.let { id ->
                propertyData?.propertyId = id
            }

            callback(propertyData, null)
        } else {
            callback(null, task.exception)
        }
    }
}
