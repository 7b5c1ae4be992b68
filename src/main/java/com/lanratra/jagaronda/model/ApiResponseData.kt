package com.lanratra.jagaronda.model

/**
 * Wrapper JSON response data model
 */
data class ApiResponseData (
    var result: String = "",
    var message: String = ""
)
