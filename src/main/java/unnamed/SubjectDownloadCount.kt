package unnamed

/** Number of items downloaded for one subject of a grade. */
data class SubjectDownloadCount(
    val subjectId: Long,
    val downloadedCount: Int,
)
