/*
 * Holds a fuller channel record: the channel's own fields, plus a nested Channel and nested
 * DisappearingMessage, LastMessage and SmsFallback objects.
 */
package com.garsarel.chat.network.model

/**
 * Several fields repeat ones in the nested Channel, and message_survival_seconds also appears in
 * DisappearingMessage; nothing keeps these copies equal. created_by is typed Any, so readers must
 * cast it.
 */
data class ChannelData(
    val channel: Channel,
    val channel_url: String,
    val cover_url: String,
    val created_at: Int,
    val created_by: Any,
    val custom_type: String,
    val data: String,
    val disappearing_message: DisappearingMessage,
    val freeze: Boolean,
    val ignore_profanity_filter: Boolean,
    val is_access_code_required: Boolean,
    val is_broadcast: Boolean,
    val is_discoverable: Boolean,
    val is_distinct: Boolean,
    val is_ephemeral: Boolean,
    val is_public: Boolean,
    val is_super: Boolean,
    val joined_member_count: Int,
    val last_message: LastMessage,
    val max_length_message: Int,
    val member_count: Int,
    val message_survival_seconds: Int,
    val name: String,
    val sms_fallback: SmsFallback,
    val unread_mention_count: Int,
    val unread_message_count: Int
)
