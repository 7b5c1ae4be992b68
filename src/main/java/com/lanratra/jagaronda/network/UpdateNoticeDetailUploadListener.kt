/*
 * Once the upload succeeds, it applies the owner's updateData to noticeRef in the owner's batch
 * and commits it, handing the result to the commit listeners.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.UploadTask

class UpdateNoticeDetailUploadListener (val owner: UpdateNoticeDetailCompleteListener<*>) : OnSuccessListener<UploadTask.TaskSnapshot> {
    override fun onSuccess(snapshot: UploadTask.TaskSnapshot) {
        // The notice update is queued only here, after the upload has succeeded.
        owner.batch.update(owner.noticeRef, owner.updateData)
        owner.batch.commit()
            .addOnSuccessListener(UpdateNoticeDetailCommitSuccessListener(this))
            .addOnFailureListener(UpdateNoticeDetailCommitFailureListener(this))
    }
}
