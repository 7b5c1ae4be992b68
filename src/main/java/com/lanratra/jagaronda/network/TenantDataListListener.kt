/*
 * Maps a Firestore query to TenantData and returns them sorted, or null and the exception on
 * failure.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.lanratra.jagaronda.model.TenantData

internal class TenantDataListListener(val callback: (ArrayList<TenantData>?, Exception?) -> Unit) :
    OnCompleteListener<QuerySnapshot> {

    override fun onComplete(task: Task<QuerySnapshot>) {
        val tenantList = mutableListOf<TenantData>()
        if (task.isSuccessful) {
            task.result?.forEach { result ->
                tenantList.add(result.toObject(TenantData::class.java))
            }
            // Sorts by order ascending and breaks ties newest createdAt first. For orders 1, 1 and
            // 0, the 0 comes first, then the later-created 1, then the earlier one. Document ids
            // are not copied here.
            callback(
                tenantList.sortedWith(
                    compareBy<TenantData> { it.order }
                        .thenByDescending { it.createdAt }
                ).toCollection(ArrayList()), null
            )
        } else {
            callback(null, task.exception)
        }
    }
}
