/*
 * Counts answered, correctly answered and total questions in a submission.
 */
package com.garsarel.data.api.response.content.questions

data class ConfirmChapterTestOrSubjectPracticeEvaluation(
    val answered_questions: Int,
    val correctly_answered_questions: Int,
    val total_questions: Int
)
