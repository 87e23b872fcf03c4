/*
 * Models one learner–tutor chat decoded by kotlinx.serialization, nesting TutorData and
 * ChatSessionData.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * JSON keys equal the property names, and only question_text may be omitted, since it alone has a
 * default.
 */
@Serializable
data class ChatData(
    val id: Long,
    val learner_id: Long,
    val learner_name: String,
    val learner_avatar: String,
    val tutor_id: Long,
    val tutor: TutorData,
    val grade: String,
    val subject: String,
    val question_text: String? =null,
    val question_image_url: String,
    val status: String,
    val chat_session : ChatSessionData
)
