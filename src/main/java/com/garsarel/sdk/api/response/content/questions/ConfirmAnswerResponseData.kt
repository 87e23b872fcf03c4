/*
 * Holds the result of checking one question's answer: a correctness flag, an explanation, the
 * options and the correct option ids.
 */
package com.garsarel.sdk.api.response.content.questions

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmAnswerResponseData(
    val explanation: String,
    val is_correct: Boolean,
    val options: List<ConfirmAnswerResponseOption>,
    val question_id: Long,
    val correct_options: List<Long>
)
