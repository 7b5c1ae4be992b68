/*
 * Turns a finished Firestore query into BannerData objects, each tagged with its document id, and
 * hands them to the callback. On failure it passes null and the task's exception.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.lanratra.jagaronda.model.BannerData

class BannerDataListListener(
    private val bannerList: ArrayList<BannerData>,
    private val callback: (ArrayList<BannerData>?, Exception?) -> Unit
):OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        if(task.isSuccessful){
            // Documents that fail to map are skipped. Results are appended to the caller's list
            // without clearing it, so the callback receives that same instance.
            task.result?.documents?.forEach { snapshot ->
                snapshot.toObject(BannerData::class.java)?.apply {
                    this.id = snapshot.id
                }?.let {
                    bannerList.add(it)
                }
            }
            callback.invoke(bannerList, null)
        }else{
            callback.invoke(null, task.exception)
        }
    }
}
