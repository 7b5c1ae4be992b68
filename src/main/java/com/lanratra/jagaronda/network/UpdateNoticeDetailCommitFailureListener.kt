/*
 * Passes a failed notice batch commit's exception to the callback of the upload listener's owner.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnFailureListener

class UpdateNoticeDetailCommitFailureListener (val owner: UpdateNoticeDetailUploadListener) : OnFailureListener {
    override fun onFailure(it: Exception) {
        owner.owner.callback(it)
    }
}
