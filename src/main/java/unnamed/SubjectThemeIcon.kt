package unnamed

/** A subject's name with the colour and plain icon of its theme. */
data class SubjectThemeIcon(
    val subjectName: String,
    val subjectId: Int,
    val subjectPrimaryColor: String,
    val plainIcon: String,
)
