/*
 * Maps a Firestore query result into NotificationData objects, each given its document id. It
 * returns them with the last document snapshot as the cursor for fetching the next page. On
 * failure the callback gets null for both and the task's exception.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.lanratra.jagaronda.model.NotificationData

internal class NotificationListListener(val callback: (ArrayList<NotificationData>?, lastVisible: DocumentSnapshot?, Exception?) -> Unit) :
    OnCompleteListener<QuerySnapshot> {

    override fun onComplete(task: Task<QuerySnapshot>) {
        if (task.isSuccessful) {
            val list = arrayListOf<NotificationData>()
            var lastVisible: DocumentSnapshot? = null
            // An empty page gives an empty list with a null cursor. Otherwise the cursor is the
            // final document, for example index 9 of 10.
            if (task.result?.let { it.size() > 0 } == true) {
                lastVisible = task.result?.documents?.get(task.result?.size()?.minus(1) ?: 0)
            }

            task.result?.forEach { result ->
                val notificationData = result.toObject(NotificationData::class.java)
                // The id comes from the snapshot, not from the stored fields, so it must be copied
                // after mapping.
                notificationData.id = result.id
                list.add(notificationData)
            }

            callback(list, lastVisible, null)
        } else {
            callback(null, null, task.exception)
        }
    }
}
