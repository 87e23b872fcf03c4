/*
 * Holds one lesson's metadata for Gson, with each property named after its JSON key unless it is
 * annotated.
 */
package com.garsarel.data.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson fills encryption_file_path from the "file_path" key, so renaming this property does not
 * change the JSON mapping.
 */
data class PreloadedLesson(
    val closed_captions_url: String,
    val content_code: String,
    val cover_thumb: String,
    val cover_updated_at: String?,
    val description: String?,
    val drm_asset_id: String?,
    @SerializedName("file_path")
    val encryption_file_path: String,
    val free_video_url: String,
    val freebie: Boolean,
    val icon_thumb: String,
    val id: Int,
    val mpd_file: String?,
    val name: String,
    val online_mpd_file_path: String?,
    val position: Int,
    val quest_id: Int,
    val recommended: Boolean,
    val tags: String,
    val trivia: String,
    val video_zip: String?
)
