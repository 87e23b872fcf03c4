/*
 * Pairs a question with the set of selected option IDs.
 */
package com.garsarel.data.uiModel

data class QuestionResponse(
    var question: UiQuestion = UiQuestion(),
    var selectedOptionIds: MutableSet<Long> = mutableSetOf()
)
