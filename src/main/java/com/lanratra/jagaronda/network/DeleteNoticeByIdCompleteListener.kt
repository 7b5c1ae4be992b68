/*
 * Runs after a query for a notice's related notifications and deletes the notice document from
 * "notices" together with every returned notification in one Firestore write batch. Once the batch
 * commits, the notice's media files are removed from Firebase Storage by URL. The outcome reaches
 * the caller's callback through the success and failure listeners, which read this object's
 * callback field.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.storage.FirebaseStorage
import com.lanratra.jagaronda.model.NoticeData

class DeleteNoticeByIdCompleteListener(
    private val manager: FirestoreManager,
    private val noticeData: NoticeData,
    private val notificationRef: CollectionReference,
    internal val callback: (Exception?) -> Unit
):OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        // A failed lookup stops here, so nothing is deleted.
        if (!task.isSuccessful) {
            callback(task.exception)
            return
        }
        val batch = manager.firestore.batch()
        val noticeRef = manager.firestore.collection("notices").document(noticeData.id)
        batch.delete(noticeRef)
        // Putting all deletes in one batch means either all of them are applied or none.
        task.result?.documents?.forEach { document ->
            batch.delete(notificationRef.document(document.id))
        }
        val storageRef = FirebaseStorage.getInstance()
        // Storage deletes are started once the batch commits but not awaited, so their outcome
        // never reaches the callback.
        batch.commit()
            .addOnSuccessListener {
                noticeData.mediaSources?.forEach { source ->
                    storageRef.getReferenceFromUrl(source).delete()
                }
            }
            .addOnSuccessListener (DeleteNoticeByIdSuccessListener(this@DeleteNoticeByIdCompleteListener))
            .addOnFailureListener(DeleteNoticeByIdFailureListener(this@DeleteNoticeByIdCompleteListener))
    }
}
