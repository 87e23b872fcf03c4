/*
 * Models a kotlinx.serialization response that carries a list of notifications, an unread count
 * and a meta block.
 */
package com.garsarel.sdk.api.response.notification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys unread_count and data map onto unReadCount and notifications.
 */
@Serializable
data class NotificationResponse(
    val status: String,
    val message: String,
    @SerialName("unread_count")
    val unReadCount: Int,
    val meta: NotificationMeta,
    @SerialName("data")
    val notifications: List<Notification>
)
