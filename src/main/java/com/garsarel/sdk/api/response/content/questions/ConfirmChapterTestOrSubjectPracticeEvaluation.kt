/*
 * Serializable counts of answered, correctly answered and total questions; without @SerialName,
 * the snake_case property names are the serialized keys.
 */
package com.garsarel.sdk.api.response.content.questions

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmChapterTestOrSubjectPracticeEvaluation(
    val answered_questions: Int,
    val correctly_answered_questions: Int,
    val total_questions: Int,
)
