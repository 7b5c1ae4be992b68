/*
 * Reports the id of the reference given at construction together with the task's exception. The id
 * is passed even when the write failed, and the exception is null on success.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference

internal class CreateNewRouteListener(
    private val callback: (String?, Exception?) -> Unit,
    private val ref:  DocumentReference
): OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        callback.invoke(ref.id, task.exception)
    }
}
