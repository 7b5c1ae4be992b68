/*
 * Holds an API key and secret as one immutable value.
 */
package com.lanratra.jagaronda.model

data class BoostAuthentication(
    val apiKey : String,
    val apiSecret : String
)
