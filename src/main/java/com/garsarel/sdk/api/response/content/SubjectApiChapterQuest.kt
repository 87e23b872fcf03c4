/*
 * Holds one chapter quest as parsed from subject API JSON and maps it to a QuestEntity, adding the
 * chapter id and theme key that the payload does not carry.
 */
package com.garsarel.sdk.api.response.content

import com.garsarel.sdk.db.table.v2.QuestEntity
import kotlinx.serialization.Serializable

@Serializable
data class SubjectApiChapterQuest(
    val content_code: String,
    val description: String? = null,
    val icon_thumb: String,
    val id: Int,
    val name: String,
    val no_of_lessons: Int,
    val no_of_lessons_watched: Int,
    val position: Int? = null,
    val recommended: Boolean,
) {
    /**
     * A null description becomes an empty string and a null position becomes -1.
     */
    fun toQuestEntity(
        chapterId: Int,
        subjectThemeKey: String
    ): QuestEntity = QuestEntity(
        content_code = content_code,
        description = description ?: "",
        icon_thumb = icon_thumb,
        id = id,
        name = name,
        no_of_lessons = no_of_lessons,
        no_of_lessons_watched = no_of_lessons_watched,
        position = position ?: -1,
        recommended = recommended,
        chapter_id = chapterId,
        subjectThemeKey = subjectThemeKey,
    )
}
