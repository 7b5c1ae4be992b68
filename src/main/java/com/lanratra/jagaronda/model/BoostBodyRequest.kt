/*
 * Groups the fields of a Boost request as immutable strings, with the amount held as text and
 * merchant details nested.
 */
package com.lanratra.jagaronda.model

data class BoostBodyRequest(
    val merchantId :String,
    val onlineRefNum : String,
    val amount : String,
    val remark : String,
    val redirectURL : String,
    val cancelURL : String,
    val redirectDeepLink :String,
    val initiatorMobileNo : String,
    val merchantInfo: MerchantInfo,
    val redirectLabel :String,
    val checksum :String
)
