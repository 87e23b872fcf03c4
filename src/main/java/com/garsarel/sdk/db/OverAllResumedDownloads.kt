/*
 * Serializable snapshot of lesson downloads sorted by state: enqueued lesson items, plus
 * cancelled, paused, completed and default lesson records, each in its own list.
 */
package com.garsarel.sdk.db

import com.garsarel.sdk.uiModel.LessonItem
import kotlinx.serialization.Serializable

@Serializable
data class OverAllResumedDownloads(
    val enqueuedLessons: List<LessonItem>,
    val cancelledLessons: List<CancelledLessonDownload>,
    val pausedLessons: List<PausedLessonDownload>,
    val completedDownloads: List<CompletedLessonDownload>,
    val defaultItems: List<DefaultLesson>,
)
