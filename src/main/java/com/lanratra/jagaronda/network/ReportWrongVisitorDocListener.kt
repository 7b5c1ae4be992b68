/*
 * Handles one successful fetch started by ReportWrongVisitorCompleteListener: it marks an existing
 * document for a status change in the owner's batch, then counts down the shared counter and
 * commits the batch when it runs out.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import kotlin.jvm.internal.Ref

class ReportWrongVisitorDocListener(private val visitorRef: DocumentReference, private val owner: ReportWrongVisitorCompleteListener, private val countDown: Ref.IntRef) : OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(snapshot: DocumentSnapshot) {
        if (snapshot.exists()) {
            owner.batch.update(visitorRef, "status", 1)
        }

        // With 3 hits the counter falls to 2, 1, then 0, so only the third fetch commits; missing
        // documents still count down.
        countDown.element--
        if (countDown.element <= 0) {
            owner.batch.commit()
                .addOnSuccessListener(object : OnSuccessListener<Void?> {
                    override fun onSuccess(result: Void?) {
                        owner.callback(null)
                    }
                })
                .addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(it: Exception) {
                        owner.callback(it)
                    }
                })
        }
    }
}
