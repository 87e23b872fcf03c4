package unnamed

/** A search entry with the name, theme and image of its subject. Property names are the column names. */
data class SubjectSearch(
    val id: Int,
    val name: String,
    val type: String,
    val typeId: Long,
    val subjectId: Long,
    val freebie: Boolean,
    val searchedOn: String?,
    val subjectName: String?,
    val subjectThemeKey: String?,
    val imageUrl: String?
)
