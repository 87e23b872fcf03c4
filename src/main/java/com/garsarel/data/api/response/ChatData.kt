/*
 * Holds one question's record linking a learner, a tutor, the question and its chat session; only
 * question_text may be null.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatData(
    val id: Long,
    val learner_id: Long,
    val learner_name: String,
    val learner_avatar: String,
    val tutor_id: Long,
    val tutor: TutorData,
    val grade: String,
    val subject: String,
    val question_text: String?,
    val question_image_url: String,
    val status: String,
    val chat_session: ChatSessionData
) : Parcelable
