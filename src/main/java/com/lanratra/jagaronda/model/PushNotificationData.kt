/*
 * Request body that lists target registration IDs, with untyped notification and data payloads.
 */
package com.lanratra.jagaronda.model

data class PushNotificationData (
    val registration_ids: List<String>,
    val notification: Any,
    val data: Any
)
