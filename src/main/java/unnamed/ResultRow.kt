package unnamed

/** One result row: an id, four texts, a flag and two numbers, in the order the callable reads them. */
data class ResultRow(
    val id: Long,
    val text1: String?,
    val text2: String?,
    val text3: String?,
    val text6: String?,
    val flag7: Boolean,
    val long5: Long,
    val long4: Long
)
