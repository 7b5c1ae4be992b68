/*
 * Maps one Firestore document to UserData and uses the document id as its id. The callback gets
 * data only when mapping produced an object. A missing document on a successful task yields null
 * data and a null exception, because the task's exception is set only on failure.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.lanratra.jagaronda.model.UserData

class UserDataListener(private val callback: (userData: UserData?, error: Exception?)-> Unit):
    OnCompleteListener<DocumentSnapshot> {
    override fun onComplete(task: Task<DocumentSnapshot>) {
        if (task.isSuccessful) {
            val userData = task.result?.toObject(UserData::class.java)
            val userDataId = task.result?.id
            if (userDataId != null && userData != null)
                userData.id = userDataId
            if (userData != null)
                callback(userData,null)
            else
                callback(null,task.exception)
        } else
            callback(null,task.exception)
    }
}
