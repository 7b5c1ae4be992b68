/*
 * Converts a finished Firestore query into MyIntercomData objects stamped with their document ids
 * and passes the list to the callback. A failed query yields null and the task's exception.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.lanratra.jagaronda.model.MyIntercomData

class IntercomListListener(
    private val callback: (ArrayList<MyIntercomData>?, Exception?) -> Unit
):OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        if(task.isSuccessful){
            val list = ArrayList<MyIntercomData>()
            // No results give an empty list rather than null.
            task.result?.forEach { snapshot ->
                snapshot.toObject(MyIntercomData::class.java).apply {
                    this.id = snapshot.id
                }.let {
                    list.add(it)
                }
            }
            callback.invoke(list,null)
        }else{
            callback.invoke(null,task.exception)
        }
    }
}
