package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask

class ChequeImageUploadSuccessListener<TResult>(
    private val callback: (String?, Exception?) -> Unit,
    private val imagesRef: StorageReference
) : OnSuccessListener<UploadTask.TaskSnapshot> {

    override fun onSuccess(snapshot: UploadTask.TaskSnapshot?) {
        // The location comes from imagesRef alone, not the snapshot, and the path is appended as
        // is with no separator added.
        val pictureUrl = "gs://storage-bucket.example" + imagesRef.path
        callback.invoke(pictureUrl, null)
    }

}
