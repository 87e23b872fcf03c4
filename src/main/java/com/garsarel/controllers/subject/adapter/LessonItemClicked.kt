/*
 * Bundles the ids, names, video URL and Fetch download state that describe one lesson click.
 */
package com.garsarel.controllers.subject.adapter

import android.os.Parcelable
import com.tonyodev.fetch2.Status
import kotlinx.parcelize.Parcelize

@Parcelize
data class LessonItemClicked(
    var questId: Int = -1,
    var lessonId: Int = -1,
    var downloadId: Int = -1,
    val questName: String,
    val lessonName: String,
    val videoLessonUrl: String,
    val downloadStatus: Status?,
    val isFromBulkDownload: Boolean,
    val isLessonAlreadyDownloaded: Boolean
) : Parcelable
