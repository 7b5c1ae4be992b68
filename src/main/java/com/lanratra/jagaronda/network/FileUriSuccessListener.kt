/*
 * Delivers a successfully obtained URI to the callback with a null exception.
 */
package com.lanratra.jagaronda.network

import android.net.Uri
import com.google.android.gms.tasks.OnSuccessListener

class FileUriSuccessListener(
    private val callback: (Uri?, Exception?) -> Unit
):OnSuccessListener<Uri> {
    override fun onSuccess(uri: Uri?) {
        callback.invoke(uri, null)
    }
}
