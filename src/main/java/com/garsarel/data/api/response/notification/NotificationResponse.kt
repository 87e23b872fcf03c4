/*
 * Wraps one page of notifications with status, message, unread count and paging meta, while Gson
 * fills notifications from the JSON key data.
 */
package com.garsarel.data.api.response.notification

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    val status: String,
    val message: String,
    @SerializedName("unread_count")
    val unReadCount: Int,
    @SerializedName("meta")
    val meta: NotificationMeta,
    @SerializedName("data")
    val notifications: List<Notification>
)
