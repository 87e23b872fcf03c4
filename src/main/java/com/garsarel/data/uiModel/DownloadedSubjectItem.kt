/*
 * Pairs a subject with one downloaded chapter as a Parcelable for Android bundles.
 */
package com.garsarel.data.uiModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadedSubjectItem(
    var subject: SubjectData,
    val chapter: DownloadedChapterUIModel
): Parcelable
