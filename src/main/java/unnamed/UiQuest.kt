package unnamed

import kotlinx.serialization.Serializable

/**
 * A quest row with the learner's progress in it, as GarsaRelDao's quest reads return it. Property
 * names are the query's column names.
 */
@Serializable
data class UiQuest(
    val id: Long,
    val chapter_id: Long,
    val name: String,
    val description: String?,
    val content_code: String,
    val position: Int,
    val recommended: Boolean,
    val updated_at: String?,
    val icon_thumb: String?,
    val progress: Float,
    val subject_theme_key: String,
    val noOfLessons: Int,
    val lessonsWatched: Int,
    val hasFreeLessons: Boolean
)
