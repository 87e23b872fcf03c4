/*
 * Wraps several question-and-options pairs into a single body object.
 */
package com.garsarel.data.db

data class ConfirmMultipleAnswersBody (
    val question_and_answers: List<ConfirmAnswerBody>
)
