/*
 * Maps a page of Firestore query results to PaymentData objects and passes them along with the
 * page's last document. A failed task passes a null list, a null lastVisible and the exception. A
 * null result still gives an empty list.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.lanratra.jagaronda.model.PaymentData

class TransactionHistoryListener(private val callback: (paymentDataList: ArrayList<PaymentData>?,lastVisible: DocumentSnapshot?,error: Exception?)-> Unit):
    OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        if (task.isSuccessful) {
            val paymentDataList = arrayListOf<PaymentData>()
            // lastVisible is the page's last document. An empty page leaves it null.
            val lastVisible =
                if (task.result != null && task.result!!.size() > 0)  task.result!!.documents[task.result!!.size() - 1]
                else null
            val querySnapshot = task.result
            if (querySnapshot != null)
                for (document in querySnapshot) {
                    val paymentData = document.toObject(PaymentData::class.java)
                    val paymentDataId = document.id
                    // Replaces any id mapped from the fields with the Firestore document id.
                    paymentData.id = paymentDataId
                    paymentDataList.add(paymentData)
                }
            // The error is null even for an empty page, which arrives as an empty list with a null
            // lastVisible.
            callback(paymentDataList,lastVisible,null)
        } else
            callback(null,null,task.exception)
    }
}
