/*
 * Holds one filter option: its ID, label and mutable checked state. The checkQuestion extension
 * turns the ID into a test on a question's answer analysis.
 */
package com.garsarel.controllers.dialogs

import com.garsarel.data.api.response.content.questions.analysis.QuestionAnalysisResponse

data class FilterDialogModel(
    val uniqueId: Int,
    val displayText: String,
    var isChecked: Boolean
) {

    companion object {
        fun FilterDialogModel.checkQuestion(question: QuestionAnalysisResponse): Boolean = when (uniqueId) {
            FilterDialog.ID_SHOW_ALL -> true
            FilterDialog.ID_INCORRECT -> question.was_answered && !question.was_answered_correctly
            FilterDialog.ID_CORRECT -> question.was_answered && question.was_answered_correctly
            FilterDialog.ID_UNANSWERED -> !question.was_answered
            // "Marked for review" matches no question, and an unknown ID matches every question.
            FilterDialog.ID_MARKED_FOR_REVIEW -> false
            else -> true
        }
    }
}
