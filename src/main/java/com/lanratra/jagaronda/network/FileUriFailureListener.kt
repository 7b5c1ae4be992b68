/*
 * Reports a failed URI lookup by invoking the callback with a null URI and the exception.
 */
package com.lanratra.jagaronda.network

import android.net.Uri
import com.google.android.gms.tasks.OnFailureListener

class FileUriFailureListener(
    private val callback: (Uri?, Exception?) -> Unit
): OnFailureListener {
    override fun onFailure(it: Exception) {
        callback.invoke(null, it)
    }
}
