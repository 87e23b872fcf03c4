package com.garsarel.data.api.response

import kotlinx.serialization.Serializable

/**
 * Property names double as JSON keys (Gson here, kotlinx in the sdk's tutor API); only accepted_at,
 * question_image_url and tutor are nullable.
 */
@Serializable
data class AskQuestionData(
    val accepted_at: String?,
    val chat_session: ChatSession,
    val created_at: String,
    val grade: String,
    val id: Int,
    val learner_avatar: String,
    val learner_id: Int,
    val learner_name: String,
    val question_image_url: String?,
    val question_text: String,
    val status: String,
    val subject: String,
    val subject_id: Int,
    val subject_theme_key: String,
    val tutor: Tutor?,
    val tutor_id: Long
)
