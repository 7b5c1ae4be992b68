/*
 * Holds one checkpoint record as mapped to and from Firestore, where the annotations store
 * guardName as guard_name and createdAt as created_at.
 */
package com.lanratra.jagaronda.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

data class CheckPointData(
    var id: String = "",
    @get:PropertyName("guard_name") @set:PropertyName("guard_name")
    var guardName: String? = null,
    var shift: Int = 0,
    var type: String? = null,
    @get:PropertyName("created_at") @set:PropertyName("created_at")
    var createdAt: Timestamp? = null
)
