package com.garsarel.data.api.response

/**
 * Payment and session start/end fields are nullable; readers must handle their absence.
 */
data class ChatSession(
    val created_at: String,
    val id: Int,
    val payment_amount: Int?,
    val payment_status: String?,
    val question_id: Int,
    val sendbird_url: String,
    val session_end: String?,
    val session_start: String?
)
