/*
 * Visit purpose codes, written in lower snake case unlike the upper-case values in Status or
 * PaymentType.
 */
package com.lanratra.jagaronda.utils

object PurposeOfVisit {

    const val WALK_IN = "walk_in"
    const val PICK_UP = "pick_up"
    const val DROP_OFF = "drop_off"
    const val VISITOR_PARKING = "visitor_parking"
    const val OVERNIGHT_PARKING = "overnight_parking"
    const val CONTRACTOR = "contractor"
    const val WORKER = "worker"
    const val DELIVERY = "delivery"

}
