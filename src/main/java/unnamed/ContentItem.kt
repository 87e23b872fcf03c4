package unnamed

/** The first six columns of a content row (an id and five texts), in column order. */
data class ContentItem(
    val id: Long,
    val text1: String?,
    val text2: String?,
    val text3: String?,
    val text4: String?,
    val text5: String?
)
