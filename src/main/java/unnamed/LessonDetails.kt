package unnamed

/**
 * A lesson row with its quest and subject names and the learner's completion. Property names are
 * the query's column names.
 */
data class LessonDetails(
    val id: Long,
    val quest_id: Long,
    val name: String,
    val description: String?,
    val content_code: String,
    val freebie: Boolean,
    val position: Int,
    val recommended: Boolean,
    val updated_at: String?,
    val icon_thumb: String?,
    val trivia: String?,
    val cover_thumb: String?,
    val cover_updated_at: String?,
    val subject_theme_key: String,
    val isCompleted: Boolean,
    val questName: String?,
    val video_zip: String?,
    val mpd_file: String?,
    val subjectName: String?,
    val subjectCode: String?,
    val drm_asset_id: String?,
    val closed_captions_url: String?,
    val show_interactive_quiz: Boolean,
    val chapter_name: String?,
    val chapter_id: Int?
)
