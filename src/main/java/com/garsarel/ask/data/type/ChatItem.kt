package com.garsarel.ask.data.type

/**
 * External representation of a chat.
 * One question and respective response.
 */
data class ChatItem(
    val id: String,
    val learnerId: Int,
    val subject: String,
    val grade: Int,
    val question: String,
    val response: String,
    val conversationId: String,
    val deleted: Boolean,
    val timestamp: String,
    val version: Int
)
