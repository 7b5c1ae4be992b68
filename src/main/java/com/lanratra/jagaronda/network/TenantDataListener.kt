/*
 * Loads tenants from a Firestore query and fetches the user of each tenant that has a userId
 * through the manager. It then calls back once with both lists. A shared counter starts at the
 * number of documents and drops by one as each tenant is settled, either at once or when its user
 * lookup returns. The callback fires when the counter reaches zero.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.lanratra.jagaronda.model.TenantData
import com.lanratra.jagaronda.model.UserData

internal class TenantDataListener(
    val manager: FirestoreManager,
    val callback: (ArrayList<UserData>?, ArrayList<TenantData>?, Exception?) -> Unit
) :
    OnCompleteListener<QuerySnapshot> {

    override fun onComplete(task: Task<QuerySnapshot>) {
        if (task.isSuccessful) {
            val tenantDataList = arrayListOf<TenantData>()
            val userDataList = arrayListOf<UserData>()
            // Pending tenants; the callback fires once every tenant has been handled.
            var counter = task.result?.size() ?: 0
            // An empty result calls back at once with two empty lists, since no tenant would ever
            // bring the counter to zero.
            if (counter == 0) callback(userDataList, tenantDataList, null)
            task.result?.forEach { result ->
                val tenantData = result.toObject(TenantData::class.java)
                tenantData.id = result.id
                tenantDataList.add(tenantData)
                if (tenantData.userId.isNotEmpty()) {
                    // The user list follows the order in which lookups complete, not tenant order.
                    // A failed lookup still counts down but adds no user.
                    manager.getUserData(tenantData.userId) { userData, _ ->
                        counter -= 1
                        userData?.let { userDataList.add(it) }
                        if (counter <= 0) callback(userDataList, tenantDataList, null)
                    }
                } else {
                    // A tenant with an empty userId counts as settled at once. If every tenant
                    // lacks one, the callback fires inside this loop on the last tenant.
                    counter -= 1
                    if (counter <= 0) callback(userDataList, tenantDataList, null)
                }
            }
        } else {
            callback(null, null, task.exception)
        }
    }
}
