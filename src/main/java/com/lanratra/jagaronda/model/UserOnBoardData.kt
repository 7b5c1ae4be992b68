/*
 * Holds a user's onboarding details, including a unit reference and a payment log id, with
 * multi-word properties mapped to snake_case Firestore fields.
 */
package com.lanratra.jagaronda.model

import com.google.firebase.firestore.PropertyName

data class UserOnBoardData(
    var id: String = "",
    var name: String = "",
    var email: String = "",
    @get:PropertyName("mobile_number")
    @set:PropertyName("mobile_number")
    var mobileNumber: String = "",
    @get:PropertyName("unit_ref_id")
    @set:PropertyName("unit_ref_id")
    var unitRefId: String = "",
    @get:PropertyName("payment_log_id")
    @set:PropertyName("payment_log_id")
    var paymentLogId: String = ""
)
