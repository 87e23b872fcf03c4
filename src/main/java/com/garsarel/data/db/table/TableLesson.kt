/*
 * Holds one lesson row for local storage, built either field by field or from a ResponseLesson
 * plus the quest, theme and chapter it belongs to. The secondary constructor copies most values
 * from the response and parses its date strings into Date.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.ResponseLesson
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

/**
 * Every property is val except subject_theme_key, which is var and can be changed after the row is
 * built.
 */
data class TableLesson(
    val id: Long,
    val quest_id: Long,
    val name: String,
    val description: String?,
    val content_code: String,
    val freebie: Boolean,
    val position: Int,
    val recommended: Boolean,
    val updated_at: Date?,
    val icon_thumb: String,
    val trivia: String,
    val cover_thumb: String,
    val cover_updated_at: Date?,
    var subject_theme_key: String,
    val video_zip: String,
    val mpd_file: String,
    val drm_asset_id: String,
    val tags: String?,
    val free_video_url: String?,
    val closed_captions_url: String?,
    val show_interactive_quiz: Boolean,
    val chapter_name: String?,
    val chapter_id: Int?
) {
    /**
     * The quest id, theme key and chapter come only from the caller. A non-null name or position
     * wins over the response's value, so position = 3 stores 3 while null keeps
     * responseLesson.position. A null drm_asset_id is stored as an empty string, and a null date
     * string stays null.
     */
    constructor(
        questId: Long, themeKey: String, responseLesson: ResponseLesson, name: String? = null,
        position: Int? = null, chapterName: String?, chapterId: Int?
    ) : this(
        id = responseLesson.id,
        quest_id = questId,
        name = name ?: responseLesson.name,
        description = responseLesson.description,
        content_code = responseLesson.content_code,
        freebie = responseLesson.freebie,
        position = position ?: responseLesson.position,
        recommended = responseLesson.recommended,
        updated_at = responseLesson.updated_at?.fromISOFormat(),
        icon_thumb = responseLesson.icon_thumb,
        trivia = responseLesson.trivia,
        cover_thumb = responseLesson.cover_thumb,
        cover_updated_at = responseLesson.cover_updated_at?.fromISOFormat(),
        subject_theme_key = themeKey,
        video_zip = responseLesson.video_zip,
        mpd_file = responseLesson.mpd_file,
        drm_asset_id = responseLesson.drm_asset_id ?: "",
        tags = responseLesson.tags,
        free_video_url = responseLesson.free_video_url,
        closed_captions_url = responseLesson.closed_captions_url,
        show_interactive_quiz = responseLesson.show_interactive_quiz,
        chapter_name = chapterName,
        chapter_id = chapterId
    )
}
