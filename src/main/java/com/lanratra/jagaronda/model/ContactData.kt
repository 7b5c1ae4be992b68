/*
 * Holds an optional management record, an optional guard record and an integer type.
 */
package com.lanratra.jagaronda.model

data class ContactData(
    var managementData: ManagementData? = null,
    var guardData: GuardData? = null,
    var type: Int = 0
)
