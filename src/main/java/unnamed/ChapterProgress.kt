package unnamed

import com.tonyodev.fetch2.Status

/** The download state of a chapter's lessons. */
data class ChapterProgress(
    val overallProgress: Int,
    val overallStatus: Status,
    val totalItemsDownloaded: Int,
    val downloadingCount: Int,
) {
    companion object {
        /** A chapter with no download: no progress, no status, nothing downloaded. */
        val defaultProgress = ChapterProgress(-1, Status.NONE, 0, 0)
    }
}
