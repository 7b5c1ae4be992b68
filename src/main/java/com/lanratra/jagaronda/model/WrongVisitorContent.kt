/*
 * Immutable data holder grouping a title, body, visitor reference id, creation time and type.
 */
package com.lanratra.jagaronda.model

data class WrongVisitorContent(
    val title: String,
    val body: String,
    val visitorRefId: String,
    val createdAt: Long,
    val type: String
)
