/*
 * Holds one lesson record as the API returns it and converts it into a LessonEntity for the
 * database layer. The caller supplies the subject id, chapter id and theme key, which the response
 * does not carry. The conversion fills most absent fields with defaults, so the entity keeps nulls
 * only in captions and chapter name.
 */
package com.garsarel.data.api.response.content

import com.garsarel.data.db.table.v2.LessonEntity

/**
 * Field names follow the response keys in snake case. Only id, quest_id and trivia are
 * non-nullable, so every other field may be absent in the response.
 */
data class LessonApiResponse(
    val closed_captions_url: String?,
    val content_code: String?,
    val cover_thumb: String?,
    val cover_updated_at: String?,
    val description: String?,
    val drm_asset_id: String?,
    val free_video_url: String?,
    val freebie: Boolean?,
    val icon_thumb: String?,
    val id: Int,
    val mpd_file: String?,
    val name: String?,
    val online_mpd_file_path: String?,
    val position: Int?,
    val quest_id: Int,
    val recommended: Boolean?,
    val tags: String?,
    val trivia: String,
    val video_zip: String?,
    val chapter_name: String?
) {
    /**
     * Missing text becomes an empty string, except closed captions and chapter name, which stay
     * null. A missing freebie becomes true, a missing position -1, and a missing recommended
     * false. chapterId is stored as chapter_id.
     */
    fun toLessonEntity(subjectId:Int,chapterId:Int, subjectThemeKey: String): LessonEntity {
        // The three encryption fields always start the same way: the path is null and both flags
        // are false. Each converted lesson therefore begins unencrypted, with no failed decryption
        // recorded.
        return LessonEntity(
            closed_captions_url = closed_captions_url,
            content_code = content_code ?: "",
            cover_thumb = cover_thumb ?: "",
            cover_updated_at = cover_updated_at ?: "",
            description = description ?: "",
            drm_asset_id = drm_asset_id ?: "",
            free_video_url = free_video_url ?: "",
            freebie = freebie ?: true,
            icon_thumb = icon_thumb ?: "",
            id = id,
            mpd_file = mpd_file ?: "",
            name = name ?: "",
            online_mpd_file_path = online_mpd_file_path ?: "",
            position = position ?: -1,
            quest_id = quest_id,
            recommended = recommended ?: false,
            tags = tags ?: "",
            trivia = trivia,
            video_zip = video_zip ?: "",
            subject_id = subjectId,
            subjectThemeKey = subjectThemeKey,
            chapter_id = chapterId,
            chapter_name = chapter_name,
            encryption_file_path = null,
            is_lesson_encrypted = false,
            has_lesson_failed_decryption = false
        )
    }

}
