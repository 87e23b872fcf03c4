package com.garsarel.data.api.response.content

import com.garsarel.data.db.table.v2.LessonEntity

/**
 * Only id, quest_id and trivia are non-null; every other field may be absent.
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
     * false. chapterId is stored as themeId.
     */
    fun toLessonEntity(subjectId:Int,chapterId:Int, subjectThemeKey: String): LessonEntity {
        return LessonEntity(
            closedCaptionsUrl = closed_captions_url,
            contentCode = content_code ?: "",
            coverImageUrl = cover_thumb ?: "",
            lessonUpdatedAt = cover_updated_at ?: "",
            description = description ?: "",
            drmFile = drm_asset_id ?: "",
            freeVideoUrl = free_video_url ?: "",
            freebie = freebie ?: true,
            iconThumb = icon_thumb ?: "",
            lessonId = id,
            mpdFile = mpd_file ?: "",
            lessonName = name ?: "",
            onlineMpdFilePath = online_mpd_file_path ?: "",
            position = position ?: -1,
            quizId = quest_id,
            recommended = recommended ?: false,
            tags = tags ?: "",
            trivia = trivia,
            videoZip = video_zip ?: "",
            subjectId = subjectId,
            subThemeKey = subjectThemeKey,
            themeId = chapterId,
            themeName = chapter_name
        )
    }

}
