/*
 * Holds an optional id, an optional user record and an integer type.
 */
package com.lanratra.jagaronda.model

data class ContactUserData(
    var id: String? = null,
    var userData: UserData? = null,
    var type: Int = 0
)
