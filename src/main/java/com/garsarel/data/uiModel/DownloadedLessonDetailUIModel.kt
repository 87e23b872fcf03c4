/*
 * Carries a downloaded lesson's progress, status code and download state for the UI.
 */
package com.garsarel.data.uiModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs LessonDownloadState to be parcelable too.
 */
@Parcelize
data class DownloadedLessonDetailUIModel(
    val downloadProgress: Int,
    val downloadStatus: Int,
    val lessonDownloadState: LessonDownloadState
) : Parcelable
