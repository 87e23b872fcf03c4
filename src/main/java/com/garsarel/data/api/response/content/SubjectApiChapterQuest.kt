/*
 * Converts one quest from a chapter in the subject response into a QuestEntity row. The chapter id
 * and theme key come from the caller, because the quest object does not carry them.
 */
package com.garsarel.data.api.response.content

import com.garsarel.data.db.table.v2.QuestEntity

data class SubjectApiChapterQuest(
    val content_code: String,
    val description: String?,
    val icon_thumb: String,
    val id: Int,
    val name: String,
    val no_of_lessons: Int,
    val no_of_lessons_watched: Int,
    val position: Int,
    val recommended: Boolean
) {
    /**
     * A null description becomes an empty string. Every other field is passed through unchanged.
     */
    fun toQuestEntity(chapterId: Int, subjectThemeKey: String): QuestEntity {
        return QuestEntity(
            content_code = content_code,
            description = description.orEmpty(),
            icon_thumb = icon_thumb,
            id = id,
            name = name,
            no_of_lessons = no_of_lessons,
            no_of_lessons_watched = no_of_lessons_watched,
            position = position,
            chapter_id = chapterId,
            recommended = recommended,
            subjectThemeKey = subjectThemeKey
        )
    }
}
