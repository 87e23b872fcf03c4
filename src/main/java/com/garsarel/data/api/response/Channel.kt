/*
 * Gson-mapped chat channel: unread count comes from key channel_unread_message_count, plus URL and
 * message.
 */
package com.garsarel.data.api.response

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("channel_unread_message_count") var unreadCount: String,
    val channel_url: String?,
    var message: String
)
