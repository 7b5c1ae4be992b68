/*
 * Calls the callback of the upload listener's owner with null once the notice batch commit
 * succeeds.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnSuccessListener

class UpdateNoticeDetailCommitSuccessListener (val owner: UpdateNoticeDetailUploadListener) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        owner.owner.callback(null)
    }
}
