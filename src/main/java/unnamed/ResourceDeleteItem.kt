package unnamed

/**
 * Resources of one lesson whose downloads are to be removed, in the DAO's
 * removeMultipleResourceDownload order: subject (gradeId), chapter (resourceId), quest (nodeId),
 * lesson (nodeType) and the resource ids (fileType).
 */
data class ResourceDeleteItem(
    val gradeId: Long,
    val resourceId: Long,
    val nodeId: Long,
    val nodeType: Long,
    val fileType: List<Int>,
)
