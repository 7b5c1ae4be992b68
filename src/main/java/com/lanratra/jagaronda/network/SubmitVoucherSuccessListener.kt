/*
 * Reports a successful voucher batch commit as callback(true, null) on the owning listener.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnSuccessListener

class SubmitVoucherSuccessListener (val owner: SubmitVoucherCompleteListener) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        owner.callback(true, null)
    }
}
