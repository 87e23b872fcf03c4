package unnamed

import com.garsarel.sdk.uiModel.DownloadLessonItem

/** A lesson being downloaded, with how it was started and its quest's name. */
data class QuestLessonDownload(
    val downloadLessonModel: DownloadLessonItem,
    val isFromBulk: Boolean,
    val questName: String?,
)
