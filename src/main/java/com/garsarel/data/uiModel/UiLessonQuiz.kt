/*
 * Bundles a lesson id, an interactive-quiz flag and its questions.
 */
package com.garsarel.data.uiModel

data class UiLessonQuiz(
    val id: Long,
    val showInteractiveQuiz:Boolean,
    val questions: List<UiQuestion>
) {
}
