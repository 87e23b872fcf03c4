/*
 * Groups a quest's id and name with the lesson UI models it contains.
 */
package com.garsarel.controllers.subject.adapter

import com.garsarel.data.uiModel.QuestLessonUIModel

data class QuestItemExpanded(
    var questId: Int = -1,
    val questName: String,
    val lessons: List<QuestLessonUIModel>
)
