package unnamed

import java.util.Date

/** A content row with five dates: its [ContentItem] (columns 0-5) and columns 6-17, as the callable reads them. */
data class DatedRecord(
    val item: ContentItem,
    val text6: String?,
    val text14: String?,
    val long7: Long,
    val date8: Date?,
    val date9: Date?,
    val date10: Date?,
    val date11: Date?,
    val date12: Date?,
    val text13: String?,
    val long15: Long,
    val flag17: Boolean,
    val flag16: Boolean
)
