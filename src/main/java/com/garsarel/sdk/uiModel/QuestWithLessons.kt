package com.garsarel.sdk.uiModel

import com.garsarel.sdk.db.table.v2.QuestEntity

/** A quest of a chapter with its lessons and their download state. */
data class QuestWithLessons(
    val quest: QuestEntity,
    val lessons: List<LessonItem>,
)
