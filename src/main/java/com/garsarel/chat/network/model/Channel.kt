/*
 * Holds a channel's basic fields; ChannelData nests one as its channel property.
 */
package com.garsarel.chat.network.model

/**
 * All properties are non-null with no defaults, so every field must be supplied on construction.
 */
data class Channel(
    val channel_url: String,
    val cover_url: String,
    val created_at: Int,
    val custom_type: String,
    val data: String,
    val max_length_message: Int,
    val member_count: Int,
    val name: String
)
