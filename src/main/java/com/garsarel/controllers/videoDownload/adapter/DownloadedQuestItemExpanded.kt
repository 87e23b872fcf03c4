/*
 * Groups a quest's name with its downloaded lessons; questId defaults to -1 when not given.
 */
package com.garsarel.controllers.videoDownload.adapter

import com.garsarel.data.uiModel.DownloadedQuestLessonUIModel

data class DownloadedQuestItemExpanded(
    var questId: Int = -1,
    val questName : String,
    val lessons: List<DownloadedQuestLessonUIModel>
)
