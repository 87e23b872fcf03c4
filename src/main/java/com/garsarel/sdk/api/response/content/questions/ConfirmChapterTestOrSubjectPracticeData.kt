/*
 * Serializable payload holding a list of per-answer data plus one evaluation object with the
 * question counts.
 */
package com.garsarel.sdk.api.response.content.questions

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmChapterTestOrSubjectPracticeData(
    val answers: List<ConfirmAnswerResponseData>,
    val evaluation: ConfirmChapterTestOrSubjectPracticeEvaluation,
)
