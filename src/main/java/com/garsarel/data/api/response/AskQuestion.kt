/*
 * Holds one question a learner asked a tutor, with the learner's name and avatar.
 */
package com.garsarel.data.api.response

data class AskQuestion(
    val id: Int,
    val learner_id: Int,
    val learner_name: String,
    val learner_avatar: String,
    val tutor_id: Int,
    val question_text: String
)
