package unnamed

import com.tonyodev.fetch2.Status

/** Download progress of the video lessons of one chapter. */
data class ChapterDownloadProgress(
    val overallDownloadPercent: Int,
    val status: Status,
    val totalItemsDownloaded: Int,
    val totalNumberOfItems: Int,
    val chapterId: Long,
)
