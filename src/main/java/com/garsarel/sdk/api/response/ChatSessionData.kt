/*
 * Serializable session record; unlike ChatSession, id is Long and question_id a String.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ChatSessionData(
    val id: Long,
    val question_id: String,
    val session_start: String,
    val session_end: String? = null,
)
