/*
 * Pairs per-question verdicts with an overall score for a submitted test.
 */
package com.garsarel.data.api.response.content.questions

data class ConfirmChapterTestOrSubjectPracticeData(
    val answers: List<ConfirmAnswerResponseData>,
    val evaluation: ConfirmChapterTestOrSubjectPracticeEvaluation
)
