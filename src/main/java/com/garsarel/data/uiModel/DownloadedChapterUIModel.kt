/*
 * Holds one downloaded chapter for the UI: its lessons, ongoing progress, subject color and
 * whether it is marked for deletion.
 */
package com.garsarel.data.uiModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs ChapterOngoingProgress and the lesson model to be parcelable as well. Lessons,
 * color and the deletion flag have defaults, so callers may omit them.
 */
@Parcelize
data class DownloadedChapterUIModel(
    var chapterId: Int,
    val chapterName: String,
    val position: Int,
    val iconThumbnailUrl: String,
    var name: String,
    val videoLessonsUrl: List<DownloadedLessonDetailUIModel> = listOf(),
    var progress: ChapterOngoingProgress,
    var subjectPrimaryColor: String = "",
    var isSelectedToDelete: Boolean = false,
) : Parcelable
