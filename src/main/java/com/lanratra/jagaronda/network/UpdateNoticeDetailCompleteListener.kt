/*
 * Continues a notice edit once the query for its notification documents completes. It queues title
 * updates on the shared batch. Then it either re-uploads the edited image over the existing media
 * source or commits the batch itself, reporting to callback.
 */
package com.lanratra.jagaronda.network

import android.graphics.Bitmap
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.WriteBatch
import com.google.firebase.storage.FirebaseStorage
import com.lanratra.jagaronda.model.NoticeData
import java.io.ByteArrayOutputStream

class UpdateNoticeDetailCompleteListener<TResult>(
    val updateData: HashMap<String, Any>,
    val noticeData: NoticeData,
    val batch: WriteBatch,
    val notificationRef: CollectionReference,
    val bitmap: Bitmap?,
    val callback: (Exception?) -> Unit,
    val noticeRef: DocumentReference
) : OnCompleteListener<QuerySnapshot> {

    override fun onComplete(task: Task<QuerySnapshot>) {
        // A failed query is not reported; it only skips the notification title updates.
        if (task.isSuccessful) {
            task.result?.documents?.forEach { doc ->
                val title = (doc["notice_title"] as? String).orEmpty()
                // A notification is updated when its stored title differs from updateData's title
                // or is empty. Stored "Old" against "New" queues an update; stored "New" against
                // "New" does not.
                if (title != updateData["title"] || title.isEmpty()) {
                    val updateNotification = HashMap<String, Any>()
                    // The new title comes from noticeData, not updateData, with line breaks
                    // removed as at creation.
                    updateNotification["notice_title"] = noticeData.title.replace("\n", "")
                    batch.update(notificationRef.document(doc.id), updateNotification)
                }
            }
        }

        // With a new image and an existing media source, the batch is not committed here. It goes
        // to the upload success listener through this listener. Without an existing media source
        // there is nothing to overwrite.
        val picUrl = noticeData.mediaSources?.firstOrNull()
        if (bitmap != null && picUrl != null) {
            // Uploading to the reference of the existing URL overwrites that object, so the
            // notice's media source stays the same.
            val imagesRef = FirebaseStorage.getInstance().getReferenceFromUrl(picUrl)
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos)
            val uploadTask = imagesRef.putBytes(baos.toByteArray())
            uploadTask.addOnFailureListener {
                callback.invoke(it)
            }.addOnSuccessListener(UpdateNoticeDetailUploadListener(this))
        } else {
            // The notice update joins the queued notification updates, so all of them are applied
            // in one commit.
            batch.update(noticeRef, updateData)
            batch.commit().addOnSuccessListener {
                callback.invoke(null)
            }.addOnFailureListener {
                callback.invoke(it)
            }
        }
    }

}
