/*
 * Groups a chapter's display data with its lessons, each holding quests, built from a
 * ChapterEntity. Unlike UiChapter, it is not Parcelable and keeps updated_at exactly as stored.
 */
package com.garsarel.data.uiModel

import com.garsarel.data.db.table.v2.ChapterEntity

data class UiChapterByLesson(
    val id: Long,
    val subject_id: Long,
    val name: String,
    val description: String?,
    val content_code: String,
    val position: Int,
    val grade_id: Long,
    val updated_at: String?,
    val icon_thumb: String,
    var subject_theme_key: String,
    var lessons: MutableList<UiLessonWithQuest>
) {

    /**
     * Widens the entity's numeric ids to Long and keeps the given lessons list itself rather than
     * building a new one.
     */
    constructor(lessons: MutableList<UiLessonWithQuest>, tableChapter: ChapterEntity) : this(
        tableChapter.id.toLong(),
        tableChapter.subject_id.toLong(),
        tableChapter.name,
        tableChapter.description,
        tableChapter.content_code,
        tableChapter.position,
        tableChapter.grade_id.toLong(),
        tableChapter.updated_at,
        tableChapter.icon_thumb,
        tableChapter.subjectThemeKey,
        lessons
    )
}
