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
) {
    companion object {
        /**
         * A lesson as the repository builds it for the lesson screen: liveStatus and locked are not
         * kept (the screen has no live or locked state for a stored lesson), watched is isCompleted.
         */
        operator fun invoke(
            id: Long, quest_id: Long, name: String, description: String?, contentCode: String,
            freebie: Boolean, position: Int, recommended: Boolean, liveStatus: String, icon_thumb: String?,
            trivia: String?, cover_thumb: String?, cover_updated_at: String?, subjectThemeKey: String,
            locked: Boolean, subject_name: String?, subject_content_code: String?, video_zip: String?,
            mpd_file: String?, drm_asset_id: String?, closed_captions_file: String?, watched: Boolean,
            chapter_name: String?, chapter_id: Int?, encryption_file_path: String?, is_lesson_encrypted: Boolean?,
        ): UiLesson = UiLesson(
            id, quest_id, name, description, contentCode, freebie, position, recommended, null, icon_thumb,
            trivia, cover_thumb, cover_updated_at, subjectThemeKey, watched, subject_name, subject_content_code,
            video_zip, mpd_file, drm_asset_id, closed_captions_file, false, chapter_name, chapter_id,
            encryption_file_path, is_lesson_encrypted,
        )
    }
}
