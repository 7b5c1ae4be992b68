/*
 * Runs after a query: for each hit it fetches the document with the same id in notificationRef,
 * and commits the shared batch once the fetches are done. ReportWrongVisitorDocListener handles
 * each fetch and shares the countDown counter with this class; callback gets null on success or
 * the first exception.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.WriteBatch
import kotlin.jvm.internal.Ref

class ReportWrongVisitorCompleteListener (private val notificationRef: CollectionReference, val batch: WriteBatch, val callback: (Exception?) -> Unit) : OnCompleteListener<QuerySnapshot> {
    override fun onComplete(snapshot: Task<QuerySnapshot>) {
        if (snapshot.isSuccessful) {
            val countDown = Ref.IntRef()
            countDown.element = snapshot.result?.size() ?: 0
            // With no hits no fetch would ever bring the counter to zero, so the batch is
            // committed here.
            if (countDown.element == 0) batch.commit().addOnCompleteListener { callback(it.exception) }
            // Shared so that only the first failed fetch reports back.
            val failed = Ref.BooleanRef()

            snapshot.result?.forEach { document ->
                val visitorRef = notificationRef.document(document.id)
                visitorRef.get().addOnSuccessListener(ReportWrongVisitorDocListener(visitorRef, this, countDown))
                    .addOnFailureListener { e ->
                        if (!failed.element) {
                            failed.element = true
                            callback(e)
                        }
                    }
            }
        } else {
            callback(snapshot.exception)
        }
    }
}
