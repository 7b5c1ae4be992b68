/*
 * Passes a failed notice write to the saver's completion callback, handing over the exception
 * unchanged.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnFailureListener

class NewNoticeFailureListener(private val saver: NewNoticeSaver): OnFailureListener {

    override fun onFailure(exception: Exception) {
        saver.callback.invoke(exception)
    }

}
