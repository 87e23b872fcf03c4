package unnamed

import java.util.Date

/** A content row: its [ContentItem] (columns 0-5) and columns 6-16, in the order the callables read them. */
data class ContentItemDetails(
    val item: ContentItem,
    val long8: Long,
    val flag9: Boolean,
    val long6: Long,
    val text7: String?,
    val text10: String?,
    val text11: String?,
    val date12: Date?,
    val date13: Date?,
    val number14: Int?,
    val double15: Double,
    val text16: String?
)
