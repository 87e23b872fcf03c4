package unnamed

import com.tonyodev.fetch2.Status

/** Download progress of the resources of one entry of a subject (keyed by chapterId). */
data class SubjectDownloadProgress(
    val overallProgress: Int,
    val overallStatus: Status,
    val totalItemsDownloaded: Int,
    val totalItems: Int,
    val chapterId: Long,
)
