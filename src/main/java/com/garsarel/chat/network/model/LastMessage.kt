package com.garsarel.chat.network.model

/**
 * The channel's last message as the Sendbird Platform API returns it.
 */
data class LastMessage(
    val message_id: Long,
    val type: String,
    val custom_type: String,
    val channel_url: String,
    val message: String,
    val data: String,
    val created_at: Long,
    val updated_at: Long
)
