/*
 * Serializable chat session record whose snake_case property names serve as serialized keys;
 * payment and session-time fields default to null.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ChatSession(
        val created_at: String,
        val id: Int,
        val payment_amount: Int? = null,
        val payment_status: String? = null,
        val question_id: Int,
        val sendbird_url: String,
        val session_end: String? = null,
        val session_start: String? = null
)
