package unnamed

import com.garsarel.sdk.db.table.v2.QuestEntity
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
) {
    /** A quest row with the learner's progress on it, as the repository builds it. */
    constructor(quest: QuestEntity, questProgress: Float) : this(
        id = quest.id.toLong(),
        chapter_id = quest.chapter_id.toLong(),
        name = quest.name,
        description = quest.description,
        content_code = quest.content_code,
        position = quest.position,
        recommended = quest.recommended,
        updated_at = null,
        icon_thumb = quest.icon_thumb,
        progress = questProgress,
        subject_theme_key = quest.subjectThemeKey,
        noOfLessons = quest.no_of_lessons,
        lessonsWatched = quest.no_of_lessons_watched,
        hasFreeLessons = false,
    )
}
