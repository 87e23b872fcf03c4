/*
 * Holds one lesson together with its quest name, subject name and code, and a completion flag,
 * built from either a chapter query row or a lesson entity. Each constructor fills the fields its
 * source lacks with fixed defaults, so either source yields the same type. toUiLesson then narrows
 * it back to a UiLesson without the quest and subject fields.
 */
package com.garsarel.data.uiModel

import com.garsarel.data.db.LessonsByChapter
import com.garsarel.data.db.table.v2.LessonEntity
import com.garsarel.util.extensions.fromISOFormat

/**
 * Fields keep their snake_case source names; subject_theme_key, isCompleted and questName are var,
 * so they can be changed after construction while the rest stay fixed.
 */
data class UiLessonWithQuest(
    val id: Long,
    val quest_id: Long,
    val name: String,
    val description: String?,
    val content_code: String,
    val freebie: Boolean,
    val position: Int,
    val recommended: Boolean,
    val updated_at: String?,
    val icon_thumb: String,
    val trivia: String,
    val cover_thumb: String,
    val cover_updated_at: String?,
    var subject_theme_key: String,
    var isCompleted : Boolean,
    var questName : String,
    val video_zip: String,
    val mpd_file: String,
    val subjectName: String,
    val subjectCode: String,
    val drm_asset_id: String,
    val free_video_url: String?,
    val closed_captions_url: String?,
    val show_interactive_quiz: Boolean,
    val chapter_name: String?,
    val chapter_id: Int?,
) {
    /**
     * Builds from a chapter query row: the two timestamps pass through fromISOFormat only when not
     * null, isCompleted starts false, and subjectName and subjectCode are left empty because the
     * row supplies neither.
     */
    constructor(lesson: LessonsByChapter) : this(
        lesson.tableLesson.id,
        lesson.tableLesson.quest_id,
        lesson.tableLesson.name,
        lesson.tableLesson.description,
        lesson.tableLesson.content_code,
        lesson.tableLesson.freebie,
        lesson.tableLesson.position,
        lesson.tableLesson.recommended,
        lesson.tableLesson.updated_at?.fromISOFormat(),
        lesson.tableLesson.icon_thumb,
        lesson.tableLesson.trivia,
        lesson.tableLesson.cover_thumb,
        lesson.tableLesson.cover_updated_at?.fromISOFormat(),
        lesson.tableLesson.subject_theme_key,
        false,
        lesson.quest_name,
        lesson.tableLesson.video_zip,
        lesson.tableLesson.mpd_file,
        "",
        "",
        lesson.tableLesson.drm_asset_id,
        lesson.tableLesson.free_video_url,
        lesson.tableLesson.closed_captions_url,
        lesson.tableLesson.show_interactive_quiz,
        lesson.tableLesson.chapter_name,
        lesson.tableLesson.chapter_id,
    )

    /**
     * Builds from a lesson entity, widening its ids with toLong; updated_at is always empty,
     * cover_updated_at is kept unconverted, and show_interactive_quiz is forced false whatever the
     * entity holds. An empty captions URL is turned into null, e.g. "" gives null while a
     * non-empty URL is kept.
     */
    constructor(lesson : LessonEntity, questName: String, subjectName: String, subjectCode: String) : this(
        id =  lesson.id.toLong(),
        quest_id =  lesson.quest_id.toLong(),
        name =  lesson.name,
        description =  lesson.description,
        content_code =  lesson.content_code,
        freebie =  lesson.freebie,
        position =  lesson.position,
        recommended =  lesson.recommended,
        updated_at =  "",
        icon_thumb =  lesson.icon_thumb,
        trivia =  lesson.trivia,
        cover_thumb =  lesson.cover_thumb,
        cover_updated_at =  lesson.cover_updated_at,
        subject_theme_key =  lesson.subjectThemeKey,
        isCompleted =  false,
        questName =  questName,
        video_zip =  lesson.video_zip,
        mpd_file =  lesson.mpd_file,
        subjectName =  subjectName,
        subjectCode =  subjectCode,
        drm_asset_id =  lesson.drm_asset_id,
        free_video_url =  lesson.free_video_url,
        closed_captions_url =  lesson.closed_captions_url?.let { it.ifEmpty { null } },
        show_interactive_quiz =  false,
        chapter_name =  lesson.chapter_name,
        chapter_id =  lesson.chapter_id,
    )

    /**
     * Returns only the name, so printing this object shows just the lesson name.
     */
    override fun toString(): String {
        return name
    }

    /**
     * Copies the shared fields into a UiLesson; questName, subjectName and subjectCode are
     * dropped, and the two positional nulls fill the UiLesson parameters that follow isCompleted.
     */
    fun toUiLesson(): UiLesson {
        return UiLesson(
            id,
            quest_id,
            name,
            description,
            content_code,
            freebie,
            position,
            recommended,
            updated_at,
            icon_thumb,
            trivia,
            cover_thumb,
            cover_updated_at,
            subject_theme_key,
            isCompleted,
            null,
            null,
            video_zip = video_zip,
            mpd_file = mpd_file,
            drm_asset_id = drm_asset_id,
            free_video_url = free_video_url,
            closed_captions_url = closed_captions_url,
            show_interactive_quiz = show_interactive_quiz,
            chapter_name = chapter_name,
            chapter_id = chapter_id
        )
    }
}
