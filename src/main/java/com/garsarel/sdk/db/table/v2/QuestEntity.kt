/*
 * Immutable record of a quest with its chapter, lesson counts, position and recommended flag.
 */
package com.garsarel.sdk.db.table.v2

import kotlinx.serialization.Serializable

/**
 * Serialized keys keep the snake_case names, except subjectThemeKey.
 */
@Serializable
data class QuestEntity(

    val content_code: String,

    val description: String,

    val icon_thumb: String,

    val id: Int,

    val name: String,

    val no_of_lessons: Int,

    val no_of_lessons_watched: Int,

    val position: Int,

    val chapter_id: Int,

    val recommended: Boolean,

    val subjectThemeKey: String
)
