/*
 * Collects the subscription packages from a Firestore query that match the given type, plus every
 * custom package whatever its type. Each kept package gets its id from its document. Failure
 * passes null and the exception.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.lanratra.jagaronda.model.PackageData

internal class SubscriptionPlanListByPropertyListener(
    val type: String,
    val callback: (ArrayList<PackageData>?, Exception?) -> Unit
) :
    OnCompleteListener<QuerySnapshot> {

    override fun onComplete(task: Task<QuerySnapshot>) {
        if (task.isSuccessful) {
            val list = arrayListOf<PackageData>()

            task.result?.forEach { result ->
                val packageData = result.toObject(PackageData::class.java)
                // For type A, a package of type B is kept only when isCustomPackage is true.
                // Packages that are dropped never get their id set.
                if (packageData.type == type || packageData.isCustomPackage) {
                    packageData.id = result.id
                    list.add(packageData)
                }
            }

            callback(list, null)
        } else {
            callback(null, task.exception)
        }
    }
}
