package unnamed

/** One search suggestion row, in the order of the query's six columns. */
data class SearchSuggestion(
    val id: Long,
    val name: String?,
    val type: String?,
    val typeId: Long,
    val tag: String?,
    val subjectName: String?
)
