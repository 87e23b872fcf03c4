/*
 * Holds one chapter's display data, and @Parcelize supplies the Parcelable implementation, so
 * ChapterTransitionFragmentArgs can place it, thumbnail included, in a Bundle.
 */
package com.garsarel.controllers.subject

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChapterTransitionItem(
    val chapterPosition: String,
    val chapterName: String,
    val chapterThumbnail: Bitmap,
    val chapterLearningProgress: Double
):Parcelable
