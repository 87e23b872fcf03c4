/*
 * Serializable record of one chat exchange: a question and its response, tied to a learner and
 * conversation.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ChatsItem(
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
