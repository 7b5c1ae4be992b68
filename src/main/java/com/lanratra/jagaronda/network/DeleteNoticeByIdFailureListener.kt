/*
 * Passes a failed batch commit's error, unchanged, to the owning delete listener's callback.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnFailureListener

class DeleteNoticeByIdFailureListener(
    private val owner: DeleteNoticeByIdCompleteListener
):OnFailureListener {
    override fun onFailure(error: Exception) {
        owner.callback.invoke(error)
    }
}
