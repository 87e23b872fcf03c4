/*
 * Server verdict on one answer, with per-option flags and correct option ids.
 */
package com.garsarel.data.api.response.content.questions

data class ConfirmAnswerResponseData(
    val explanation: String,
    val is_correct: Boolean,
    val options: List<ConfirmAnswerResponseOption>,
    val question_id: Long,
    val correct_options: List<Long>
)
