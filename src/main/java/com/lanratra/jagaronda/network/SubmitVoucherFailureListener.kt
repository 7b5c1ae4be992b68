/*
 * Reports a failed voucher batch commit as callback(false, exception) on the owning listener.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnFailureListener

class SubmitVoucherFailureListener (val owner: SubmitVoucherCompleteListener) : OnFailureListener {
    override fun onFailure(it: Exception) {
        owner.callback(false, it)
    }
}
