package com.lanratra.jagaronda.model

/**
 * Data class containing notification content.
 *
 * @property title Notification title.
 * @property body Notification body text.
 * @property type Notification type code.
 */
data class NotificationContent(
    val title: String,
    val body: String,
    val type: Int
)
