/*
 * Groups a nullable title Int, message Int and Exception together.
 */
package com.lanratra.jagaronda.model

data class MessageData(
    val titleRes: Int?,
    val message: Int?,
    val error: Exception?
)
