package unnamed

import kotlinx.serialization.Serializable

/**
 * A lesson row with the learner's completion and its subject, as GarsaRelDao's lesson reads return
 * it. Property names are the query's column names (Room maps columns to them by name).
 */
@Serializable
data class UiLesson(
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
    val subjectName: String?,
    val subjectCode: String?,
    val video_zip: String?,
    val mpd_file: String?,
    val drm_asset_id: String?,
    val closed_captions_url: String?,
    val show_interactive_quiz: Boolean,
    val chapter_name: String?,
    val chapter_id: Int?,
    val encryption_file_path: String?,
    val is_lesson_encrypted: Boolean?
)
