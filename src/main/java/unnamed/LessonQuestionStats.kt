package unnamed

/** A chapter test row with whether the learner has taken it. Property names are the column names. */
data class LessonQuestionStats(
    val id: Long,
    val chapter_id: Long,
    val name: String,
    val content_code: String?,
    val duration: Double,
    val updated_at: String?,
    val subject_theme_key: String?,
    val questionsCount: Int,
    val hasBeenTested: Boolean?
)
