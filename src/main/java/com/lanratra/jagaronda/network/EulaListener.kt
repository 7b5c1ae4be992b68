/*
 * Reads the "path" field from each document of a finished Firestore query and passes it to the
 * callback as a String, or as null when it is missing or not a String.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot

class EulaListener(
    private val callback: (String?, Exception?) -> Unit
):OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        if(task.isSuccessful){
            // The callback runs once per document, and not at all when the query returns none.
            task.result?.forEach { documentSnapshot ->
                documentSnapshot["path"].let { path ->
                    callback.invoke((path as? String), null)
                }
            }
        }else{
            callback.invoke(null, task.exception)
        }
    }
}
