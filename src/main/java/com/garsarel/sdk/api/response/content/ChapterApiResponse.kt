/*
 * Holds one chapter as decoded from an API response and turns it into a ChapterEntity row, tagged
 * with a theme key that the caller supplies.
 */
package com.garsarel.sdk.api.response.content

import com.garsarel.sdk.db.table.v2.ChapterEntity
import kotlinx.serialization.Serializable

/**
 * The snake_case property names serve as the serialized keys, and the null defaults let
 * description and position be absent from the payload.
 */
@Serializable
data class ChapterApiResponse(
    val content_code: String,
    val created_at: String,
    val description: String? = null,
    val grade_id: Int,
    val has_practice: Boolean,
    val has_test: Boolean,
    val icon_thumb: String,
    val id: Int,
    val lessons: List<LessonApiResponse>,
    val name: String,
    val position: Int? = null,
    val published_at: String,
    val quests: List<SubjectApiChapterQuest>,
    val subject_id: Int,
    val updated_at: String,
) {
    /**
     * A null description becomes "" and a null position becomes -1. The lessons and quests are not
     * carried into the entity.
     */
    fun toChapterEntity(subjectThemeKey: String) = ChapterEntity(
        content_code = content_code,
        created_at = created_at,
        description = description ?: "",
        grade_id = grade_id,
        has_practice = has_practice,
        has_test = has_test,
        icon_thumb = icon_thumb,
        id = id,
        name = name,
        position = position ?: -1,
        published_at = published_at,
        subject_id = subject_id,
        updated_at = updated_at,
        subjectThemeKey = subjectThemeKey
    )
}
