// Stands in for Cloud Storage for Firebase (com.google.firebase.storage): objects kept as files under java.io.tmpdir/firebase-storage.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File

class FirebaseStorage private constructor() {
    /** gs://bucket/path: one folder serves all buckets. */
    fun getReferenceFromUrl(url: String) = StorageReference(url.substringAfter("://").substringAfter('/', "").trim('/').let { if (it.isEmpty()) "" else "/$it" })

    companion object {
        private val instance = FirebaseStorage()
        @JvmStatic fun getInstance() = instance
    }
}

class StorageReference internal constructor(val path: String) {
    private val file get() = File(File(System.getProperty("java.io.tmpdir"), "firebase-storage"), path)

    fun child(pathString: String) = StorageReference("$path/${pathString.trim('/')}")

    fun putBytes(bytes: ByteArray): Task<UploadTask.TaskSnapshot> = try {
        file.parentFile!!.mkdirs(); file.writeBytes(bytes); Tasks.forResult(UploadTask.TaskSnapshot())
    } catch (e: Exception) { Tasks.forException(e) }

    /**
     * Gives a file: URI of the local copy, where Cloud Storage gives an https download URL.
     */
    val downloadUrl: Task<Uri> get() = if (file.isFile) Tasks.forResult(Uri.fromFile(file)) else Tasks.forException(missing())

    fun delete(): Task<Void> = if (file.delete()) Tasks.forResult(null) else Tasks.forException(missing())

    private fun missing() = Exception("Object does not exist at location.")
}

/** putBytes gives a Task of TaskSnapshot. */
class UploadTask private constructor() {
    class TaskSnapshot internal constructor()
}
