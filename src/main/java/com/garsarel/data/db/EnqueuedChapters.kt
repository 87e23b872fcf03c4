/*
 * Groups one chapter's lesson download states with its id, position and name.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.LessonDownloadState

data class EnqueuedChapters (
    val videos : List<LessonDownloadState>,
    val chapterId: Int,
    val chapPos: Int,
    val chapterName: String
)
