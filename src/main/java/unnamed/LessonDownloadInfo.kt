package unnamed

import com.garsarel.sdk.uiModel.DownloadLessonItem

/** A lesson of a chapter with the quest it belongs to and how its download was started. */
data class LessonDownloadInfo(
    val downloadItem: DownloadLessonItem,
    val isFromBulkDownload: Boolean,
    val questName: String?,
)
