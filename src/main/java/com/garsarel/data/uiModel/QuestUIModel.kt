/*
 * Pairs quest content with the UI models of its lessons.
 */
package com.garsarel.data.uiModel

data class QuestUIModel(
    val quest: QuesContent,
    val lessons: List<QuestLessonUIModel>
)
