/*
 * Maps a finished Firestore query to CheckPointData objects carrying their document ids, and also
 * returns a document snapshot the caller can use as a paging cursor. A failed query yields nulls
 * plus the task's exception.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.lanratra.jagaronda.model.CheckPointData

class CheckPointDataListListener(
    private val callback: (ArrayList<CheckPointData>?, DocumentSnapshot?, Exception?) -> Unit
):OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        if(task.isSuccessful){
            val list = ArrayList<CheckPointData>()
            // Uses index size minus one only when that index is above zero: five results give
            // index 4, while one or zero results give null.
            val lastDocSnapshot: DocumentSnapshot? =
                if(task.result?.size()?.minus(1)?:0 > 0) task.result?.documents?.get((task.result?.size()?.minus(1)?:0)) else null
            task.result?.forEach { queryDocumentSnapshot ->
                queryDocumentSnapshot.toObject(CheckPointData::class.java).also { data ->
                    data.id = queryDocumentSnapshot.id
                }.let {
                    list.add(it)
                }
            }
            callback.invoke(list, lastDocSnapshot, null)
        }else{
            callback.invoke(null, null, task.exception)
        }
    }
}
