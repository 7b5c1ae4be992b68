/*
 * Turns a finished user-document read into a new emergency-contact record. The record is written
 * under the user document for userId in its emergency_contacts subcollection and stores
 * emergencyContactId. The caller gets the loaded user wrapped with the new record's id, or the
 * exception from the read or the write.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.lanratra.jagaronda.model.ContactUserData
import com.lanratra.jagaronda.model.UserData

internal class AddEmergencyContactListener(
    private val emergencyContactId: String,
    private val userRef: CollectionReference,
    private val userId: String,
    val callback: (ContactUserData?, Exception?) -> Unit
): OnCompleteListener<DocumentSnapshot> {

    override fun onComplete(task: Task<DocumentSnapshot>) {
        if (!task.isSuccessful) {
            callback.invoke(null, task.exception)
            return
        }

        // No user document: nothing is added and (null, null) tells the caller the user is unknown.
        var userData = task.result?.toObject(UserData::class.java) ?: return callback.invoke(null, null)
        // The snapshot's document id is copied onto the loaded object so the caller receives it
        // with the other fields.
        task.result?.id?.let {
            userData?.id = it
        }

        val emergencyContactData = HashMap<String, Any>()
        emergencyContactData["user_id"] = emergencyContactId
        // The server fills in the time when the write lands, so clients with wrong clocks do not
        // skew created_at.
        emergencyContactData["created_at"] = FieldValue.serverTimestamp()

        // add() is asynchronous, so the callback fires from these listeners after onComplete has
        // already returned.
        userRef.document(userId).collection("emergency_contacts").add(emergencyContactData).addOnSuccessListener {
            callback.invoke(ContactUserData(it.id, userData, 0), null)
        }.addOnFailureListener {
            callback.invoke(null, it)
        }
    }
}
