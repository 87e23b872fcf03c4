/*
 * Chapter row state for the UI; id, name, download progress and download status are mutable, and
 * the other fields are read-only.
 */
package com.garsarel.data.uiModel

import com.tonyodev.fetch2.Status

data class ChapterUIModel(
    var chapterId: Int,
    val position: Int,
    val iconThumbnailUrl: String,
    val lessonCount: Int,
    var name: String,
    val learningProgress: Double,
    var downloadProgress: Int,
    val videoLessonsUrl: List<LessonDownloadState> = emptyList(),
    var downloadStatus: Status = Status.NONE
)
