/*
 * Serializable channel model holding an unread count, an optional URL and message text.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Channel(
    @SerialName("channel_unread_message_count")
    var unreadCount: String,
    val channel_url: String? = null,
    var message: String,
)
