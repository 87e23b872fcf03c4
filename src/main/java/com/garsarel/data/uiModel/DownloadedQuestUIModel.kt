/*
 * Pairs a quest with the mutable list of its downloaded lessons.
 */
package com.garsarel.data.uiModel

data class DownloadedQuestUIModel(
        var quest: QuesContent,
        val lessons: MutableList<DownloadedQuestLessonUIModel>
)
