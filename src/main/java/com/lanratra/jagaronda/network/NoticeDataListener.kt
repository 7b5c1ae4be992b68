/*
 * Turns a Firestore single-document read into a callback. On success it maps the snapshot to
 * NoticeData, copies the document id into it and passes it with no error. On failure it passes
 * null and the task's exception.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.lanratra.jagaronda.model.NoticeData

internal class NoticeDataListener(val callback: (NoticeData?, Exception?) -> Unit) :
    OnCompleteListener<DocumentSnapshot> {

    override fun onComplete(task: Task<DocumentSnapshot>) {
        if (task.isSuccessful) {
            val noticeData = task.result?.toObject(NoticeData::class.java)
            // The id is not one of the mapped fields, so it is set after mapping. A missing
            // document maps to null, and the callback then gets null with no error.
            task.result?.id?.let { id ->
                noticeData?.id = id
            }
            callback(noticeData, null)
        } else {
            callback(null, task.exception)
        }
    }
}
