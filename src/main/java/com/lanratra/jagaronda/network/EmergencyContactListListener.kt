/*
 * Builds emergency contacts from a finished tenant query. Each tenant document is mapped to
 * TenantData and, when it names a user, that user is fetched through FirestoreManager.getUserData.
 * A countdown of pending tenants decides when the accumulated list goes to the callback.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.lanratra.jagaronda.model.ContactUserData
import com.lanratra.jagaronda.model.TenantData

class EmergencyContactListListener(
    private val manager: FirestoreManager,
    private val callback: (ArrayList<ContactUserData>?, Exception?) -> Unit
):OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        if(task.isSuccessful){
            val list = ArrayList<ContactUserData>()
            val tenantList = ArrayList<TenantData>()
            // Tenants still pending; the callback fires once all of them are handled
            var processCount = task.result?.size() ?: 0
            // With no tenants no lookup starts, so the callback must fire here.
            if(processCount == 0){
                callback.invoke(list,null)
            }
            task.result?.forEach { documentSnapshot ->
                documentSnapshot.toObject(TenantData::class.java).also { data ->
                    data.id = documentSnapshot.id
                }.let {
                    tenantList.add(it)
                    if(it.userId.isNotEmpty()){
                        // A lookup that returns no data still counts down, so that tenant is left
                        // out of the list.
                        manager.getUserData(it.userId){data, exception ->
                            processCount --
                            data?.also { userData ->
                                list.add(ContactUserData(it.id, userData, 0))
                            }
                            if(processCount <= 0){
                                callback.invoke(list, null)
                            }
                        }
                    }else{
                        // Tenants without a user id count down at once. With three tenants, one of
                        // them without an id, the count goes from 3 to 0 over one immediate step
                        // and two lookups, and whichever step reaches 0 fires the callback.
                        processCount --
                        if(processCount <= 0){
                            callback.invoke(list, null)
                        }
                    }
                }

            }
        }else{
            callback.invoke(null, task.exception)
        }
    }
}
