/*
 * Describes a chat session read through kotlinx.serialization, including its payment details and
 * start and end times.
 */
package com.garsarel.data.api.response

import kotlinx.serialization.Serializable

/**
 * The payment and session time fields default to null when their keys are missing.
 */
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
