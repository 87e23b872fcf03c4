package com.garsarel.data.db.table

// <-------- Notification --------->
data class NotificationEntity(
    val background: String,
    val body: String,
    val code: String,
    val created_at: String,
    val data: String?,
    val deep_link: String,
    val icon_url: String,
    val id: Int,
    var is_read: Boolean,
    val text_color: String,
    val title: String,
    val type: String
)
