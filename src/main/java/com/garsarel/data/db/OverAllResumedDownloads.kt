/*
 * Bundles the lesson lists for every download state into one immutable value, so a caller can
 * receive all five categories together from a single result.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.QuestLessonUIModel

data class OverAllResumedDownloads(
    val enqueuedLessons: List<QuestLessonUIModel>,
    val cancelledLessons: List<CancelledLessonDownload>,
    val pausedLessons: List<PausedLessonDownload>,
    val completedDownloads: List<CompletedLessonDownload>,
    val defaultItems: List<DefaultLesson>
)
