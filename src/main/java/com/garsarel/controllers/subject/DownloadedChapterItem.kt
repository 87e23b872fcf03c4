/*
 * Parcelable record pairing a chapter's id, name and position with its subject's id, name and
 * theme color.
 */
package com.garsarel.controllers.subject

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadedChapterItem(
    val subjectId: Long,
    val subjectName: String,
    val subjectThemeColor: String,
    val chapterId: Int,
    val chapterName: String,
    val chapterPosition: Int
) : Parcelable {
    companion object {
        /**
         * Shared placeholder in which every numeric field is -1 and every text field is empty.
         */
        val DEFAULT = DownloadedChapterItem(-1, "", "", -1, "", -1)
    }
}
