/*
 * Holds a serializable lesson row and builds it from a lesson API response, adding the owning
 * quest id, a theme key and optional chapter data. The secondary constructor copies most response
 * fields directly, parses the two date strings through DateParser and fills gaps with defaults.
 * Only subject_theme_key is mutable after construction.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseLesson
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer
import java.util.Date

/**
 * The two Date fields use DateSerializer. The nullable fields default to null, so
 * kotlinx.serialization can decode input that omits them.
 */
@Serializable
data class TableLesson(
    val id: Long,
    val quest_id: Long,
    val name: String,
    val description: String? = null,
    val content_code: String,
    val freebie: Boolean,
    val position: Int,
    val recommended: Boolean,
    @Serializable(with = DateSerializer::class)
    val updated_at: Date? = null,
    val icon_thumb: String,
    val trivia: String,
    val cover_thumb: String,
    @Serializable(with = DateSerializer::class)
    val cover_updated_at: Date? = null,
    var subject_theme_key: String,
    val video_zip: String,
    val mpd_file: String,
    val drm_asset_id: String,
    val tags: String? = null,
    val free_video_url: String? = null,
    val closed_captions_url: String? = null,
    val show_interactive_quiz: Boolean,
    val chapter_name: String? = null,
    val chapter_id: Int? = null,
) {
    /**
     * Given name or position overrides the response value; for example, position = 3 wins over the
     * response's position, while a null name falls back to responseLesson.name. A null
     * drm_asset_id becomes an empty string. free_video_url is always null here, whatever the
     * response holds.
     */
    constructor(
        questId: Long,
        themeKey: String,
        responseLesson: ResponseLesson,
        name: String? = null,
        position: Int? = null,
        chapterName: String? = null,
        chapterId: Int? = null,
    ) : this(
        id = responseLesson.id,
        quest_id = questId,
        name = name ?: responseLesson.name,
        description = responseLesson.description,
        content_code = responseLesson.content_code,
        freebie = responseLesson.freebie,
        position = position ?: responseLesson.position,
        recommended = responseLesson.recommended,
        updated_at = responseLesson.updated_at?.let { DateParser.parse(it) },
        icon_thumb = responseLesson.icon_thumb,
        trivia = responseLesson.trivia,
        cover_thumb = responseLesson.cover_thumb,
        cover_updated_at = responseLesson.cover_updated_at?.let { DateParser.parse(it) },
        subject_theme_key = themeKey,
        video_zip = responseLesson.video_zip,
        mpd_file = responseLesson.mpd_file,
        drm_asset_id = responseLesson.drm_asset_id ?: "",
        tags = responseLesson.tags,
        free_video_url = null,
        closed_captions_url = responseLesson.closed_captions_url,
        show_interactive_quiz = responseLesson.show_interactive_quiz,
        chapter_name = chapterName,
        chapter_id = chapterId
    )
}
