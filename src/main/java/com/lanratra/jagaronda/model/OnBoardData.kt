/*
 * Maps one onboarding record to a Firestore document, with nested user and unit data and
 * snake_case field names bound on both getter and setter.
 */
package com.lanratra.jagaronda.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

/**
 * Every property has a default, so Firestore can create the object through the no-argument
 * constructor before filling fields.
 */
data class OnBoardData(
    var id: String = "",

    var user: UserOnBoardData? = null,

    var unit: UnitOnBoardData? = null,

    @set:PropertyName("payment_log_id")
    @get:PropertyName("payment_log_id")
    var paymentLogId: String = "",

    var status: String = "",

    @set:PropertyName("created_at")
    @get:PropertyName("created_at")
    var createdAt: Timestamp? = null
)
