package com.garsarel.sdk.uiModel

import unnamed.GradeSummary

/** A quest of a chapter with its lessons and their download state. */
data class QuestWithLessons(
    val quest: GradeSummary,
    val lessons: List<LessonItem>,
)
