/*
 * Converts each document of a finished Firestore query into a CheckPoint stamped with its document
 * id and passes the list to the callback. A failed query gives null with the task's exception.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.lanratra.jagaronda.model.CheckPoint

class CheckPointLocationListListener(
    private val callback: (ArrayList<CheckPoint>?, Exception?) -> Unit
):OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        if(task.isSuccessful){
            val list = ArrayList<CheckPoint>()
            // An empty result still yields an empty list, not null.
            task.result?.forEach { snapshot ->
                snapshot.toObject(CheckPoint::class.java).apply {
                    this.id = snapshot.id
                }.let {
                    list.add(it)
                }
            }
            callback.invoke(list,null)
        }else{
            callback.invoke(null, task.exception)
        }
    }
}
