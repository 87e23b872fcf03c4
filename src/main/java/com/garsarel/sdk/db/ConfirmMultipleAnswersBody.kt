/*
 * Serializable wrapper that batches several ConfirmAnswerBody entries into one
 * question_and_answers list.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmMultipleAnswersBody(
    val question_and_answers: List<ConfirmAnswerBody>,
)
