/*
 * Maps each document of a Firestore query to RouteData and sets its id from the document. It
 * passes the list in query order to the callback, or null and the exception on failure.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.lanratra.jagaronda.model.RouteData

internal class RouteListListener(val callback: (ArrayList<RouteData>?, Exception?) -> Unit) :
    OnCompleteListener<QuerySnapshot> {

    override fun onComplete(task: Task<QuerySnapshot>) {
        // The list is created before the success check but handed over only on success. A failed
        // task passes null, not this empty list.
        val list = arrayListOf<RouteData>()
        if (task.isSuccessful) {

            task.result?.forEach { result ->
                val routeData = result.toObject(RouteData::class.java)
                routeData.id = result.id
                list.add(routeData)
            }

            callback(list, null)
        } else {
            callback(null, task.exception)
        }
    }
}
