/*
 * Holds one lesson's data as an immutable kotlinx.serialization record: names, media paths,
 * encryption flags and ids linking it to a subject, a quest and an optional chapter. It also
 * carries a cover thumbnail value computed from cover_thumb when the object is built.
 */
package com.garsarel.sdk.db.table.v2

import kotlinx.serialization.Serializable

/**
 * Constructor properties that default to null may be missing from decoded input, but every other
 * constructor property must be present or decoding fails.
 */
@Serializable
data class LessonEntity constructor(
    val closed_captions_url: String? = null,
    val content_code: String,
    val cover_thumb: String,
    val cover_updated_at: String,
    val description: String,
    val drm_asset_id: String,
    val freebie: Boolean,
    val icon_thumb: String,
    val id: Int,
    val mpd_file: String,
    val name: String,
    val online_mpd_file_path: String,
    val position: Int,
    val subject_id: Int,
    val quest_id: Int,
    val chapter_id: Int? = null,
    val recommended: Boolean,
    val tags: String,
    val trivia: String,
    val video_zip: String,
    val subjectThemeKey: String,
    val chapter_name: String? = null,
    val encryption_file_path: String? = null,
    val is_lesson_encrypted: Boolean,
    val has_lesson_failed_decryption: Boolean,
    val resource_count: Int? = null,
    val resource_thumb: String? = null
) {
    // Derived from cover_thumb; serialized, but not part of equals/hashCode/toString/copy
    val hdCoverThumb: String = hdCoverThumbOf(cover_thumb)
}
