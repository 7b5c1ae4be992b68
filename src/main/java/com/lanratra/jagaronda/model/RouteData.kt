/*
 * Firestore-mapped route record whose checkpoint list and its last-use and creation Timestamps
 * bind to snake_case document keys. Every field has a default, which gives the class the
 * no-argument constructor that Firestore needs.
 */
package com.lanratra.jagaronda.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

data class RouteData(
    var id: String = "",
    var name: String = "",
    @get:PropertyName("check_point") @set:PropertyName("check_point") var checkPoint: ArrayList<CheckPoint>? = null,
    @get:PropertyName("last_use") @set:PropertyName("last_use") var lastUse: Timestamp? =null,
    @get:PropertyName("created_at") @set:PropertyName("created_at") var createdAt: Timestamp? =null
)
