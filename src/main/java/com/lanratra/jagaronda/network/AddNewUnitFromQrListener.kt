/*
 * Passes the finished task's exception to the callback, so null means the write succeeded.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal class AddNewUnitFromQrListener(private val callback: (Exception?) -> Unit): OnCompleteListener<Void> {

    override fun onComplete(it: Task<Void>) {
        callback.invoke(it.exception)
    }
}
