/*
 * Immutable pairing of a numeric id with a merchant name.
 */
package com.lanratra.jagaronda.model

data class MerchantInfo(
    val id: Int,
    val merchantName: String
)
