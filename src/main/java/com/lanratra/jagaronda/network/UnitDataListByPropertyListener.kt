/*
 * Builds UnitData from each query document, adds the document id, and turns a Firestore GeoPoint
 * under geopoint into a Coordinate. It then sorts the units by street and house number through
 * RxJava. The collector writes the sorted list back into the shared Ref holder, and the callback
 * reads it from there. A failed task passes a null list and the exception.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.QuerySnapshot
import com.lanratra.jagaronda.model.Coordinate
import com.lanratra.jagaronda.model.UnitData
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable
import kotlin.jvm.internal.Ref

class UnitDataListByPropertyListener(private val callback: (unitDataList: ArrayList<UnitData>?, error: Exception?)-> Unit):
    OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        if (task.isSuccessful) {
            val unitDataList = Ref.ObjectRef<ArrayList<UnitData>>()
            unitDataList.element = arrayListOf()
            val querySnapshot = task.result
            if (querySnapshot != null)
                for (document in querySnapshot) {
                    val coordinate = document.get("geopoint")
                    val unitData = document.toObject(UnitData::class.java)
                    val unitDataId = document.id
                    unitData.id = unitDataId
                    if (coordinate is GeoPoint)
                        unitData.geoPoint = Coordinate(coordinate.latitude, coordinate.longitude)
                    unitDataList.element.add(unitData)
                }
            val singleUnitDataList =  unitDataList.element.toObservable()
                .sorted(UnitDataStreetComparator)
                .toList()
            // No scheduler is set, so this runs synchronously and the holder is sorted before the
            // callback on the next line. A sort error is swallowed, and the callback then gets the
            // unsorted list.
            singleUnitDataList.subscribeBy(UnitDataListErrorHandler,UnitDataListCollector(unitDataList))
            callback(unitDataList.element,null)
        } else
            callback(null,task.exception)
    }
}
