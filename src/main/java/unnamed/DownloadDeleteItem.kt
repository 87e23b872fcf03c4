package unnamed

/**
 * Lessons of one chapter whose downloads are to be removed: gradeId holds the subject id, nodeId
 * the chapter id and nodeType the lesson ids (the DAO's removeMultipleDownloads order).
 */
data class DownloadDeleteItem(
    val gradeId: Long,
    val nodeId: Long,
    val nodeType: List<Long>,
)
