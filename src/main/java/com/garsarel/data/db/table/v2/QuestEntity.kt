/*
 * Immutable data holder for one quest: display fields, its chapter_id link, and lesson totals
 * alongside the count already watched.
 */
package com.garsarel.data.db.table.v2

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
    val subjectThemeKey: String,
)
