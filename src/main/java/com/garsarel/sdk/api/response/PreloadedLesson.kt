/*
 * Holds one lesson decoded by kotlinx.serialization, with property names matching the snake_case
 * JSON keys; nullable fields default to null and resources to an empty list.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Without a "file_path" key, encryption_file_path becomes content_code plus the text after the
 * last dot in free_video_url, so "abc" and "v/clip.mp4" give "abc.mp4".
 */
@Serializable
data class PreloadedLesson(
    val closed_captions_url: String,
    val content_code: String,
    val cover_thumb: String,
    val cover_updated_at: String? = null,
    val description: String? = null,
    val drm_asset_id:String ? = null,
    val free_video_url: String,
    @SerialName("file_path") val encryption_file_path: String = content_code + "." + free_video_url.split(".").last(),
    val freebie: Boolean,
    val icon_thumb: String,
    val id: Int,
    val mpd_file: String?=null,
    val name: String,
    val online_mpd_file_path : String?=null,
    val position: Int? = null,
    val quest_id: Int,
    val recommended: Boolean,
    val tags: String,
    val trivia: String,
    val video_zip: String?=null,
    val resources:List<PreloadedLessonResource> = emptyList()
)
