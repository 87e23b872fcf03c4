/*
 * Holds one lesson as decoded from a JSON API response and turns it into a LessonEntity. The
 * caller supplies the subject, chapter and theme key, which the response does not carry.
 */
package com.garsarel.sdk.api.response.content

import com.garsarel.sdk.db.table.v2.LessonEntity
import kotlinx.serialization.Serializable

/**
 * Decoding fails unless id, quest_id and trivia are present, since only they lack defaults. Every
 * other field becomes null when missing.
 */
@Serializable
data class LessonApiResponse(
    val closed_captions_url: String? = null,
    val content_code: String? = null,
    val cover_thumb: String? = null,
    val cover_updated_at: String? = null,
    val description: String? = null,
    val drm_asset_id: String? = null,
    val free_video_url: String? = null,
    val freebie: Boolean? = null,
    val icon_thumb: String? = null,
    val id: Int,
    val mpd_file: String? = null,
    val name: String? = null,
    val online_mpd_file_path: String? = null,
    val position: Int? = null,
    val quest_id: Int,
    val recommended: Boolean? = null,
    val tags: String? = null,
    val trivia: String,
    val video_zip: String? = null,
    val chapter_name: String? = null,
    val resource_count: Int? = null,
    val resource_thumb: String? = null
) {
    /**
     * Null strings become "", a null freebie becomes true, a null recommended becomes false, and a
     * null position becomes -1. free_video_url is not copied.
     */
    fun toLessonEntity(subjectId: Int, chapterId: Int, subjectThemeKey: String): LessonEntity{
        // The arguments are positional, so their order must match LessonEntity's constructor.
        // subjectId sits between position and quest_id.
        return LessonEntity(
            closed_captions_url,
            content_code ?: "",
            cover_thumb ?: "",
            cover_updated_at ?: "",
            description ?: "",
            drm_asset_id ?: "",
            freebie ?: true,
            icon_thumb ?: "",
            id,
            mpd_file ?: "",
            name ?: "",
            online_mpd_file_path ?: "",
            position ?: -1,
            subjectId,
            quest_id,
            chapterId,
            recommended ?: false,
            tags ?: "",
            trivia,
            video_zip ?: "",
            subjectThemeKey,
            chapter_name,
            null,
            false,
            false,
            resource_count,
            resource_thumb
            )
    }
}
