/*
 * Signals a successful batch commit by invoking the owning delete listener's callback with null.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnSuccessListener

class DeleteNoticeByIdSuccessListener(
    private val owner:DeleteNoticeByIdCompleteListener
):OnSuccessListener<Void> {
    override fun onSuccess(void: Void?) {
        owner.callback.invoke(null)
    }
}
