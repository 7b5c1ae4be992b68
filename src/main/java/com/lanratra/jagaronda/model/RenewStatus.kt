/*
 * Gson-mapped reply that gives renewal availability from "available_for_renew" along with a result
 * string.
 */
package com.lanratra.jagaronda.model

import com.google.gson.annotations.SerializedName

class RenewStatus {
    @SerializedName("available_for_renew")
    var availableForRenew: Boolean = false
    var result: String = ""
}
