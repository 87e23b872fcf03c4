/*
 * Defines the Room table of lessons. Each row is keyed by its integer id and holds media file
 * paths, subject, quest and chapter ids, and encryption status flags.
 */
package com.garsarel.data.db.table.v2

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only the captions URL, chapter id, chapter name and encryption file path may be null, so inserts
 * must supply every other field.
 */
@Entity(tableName = "LessonEntity")
data class LessonEntity(
    val closed_captions_url: String?,
    val content_code: String,
    val cover_thumb: String,
    val cover_updated_at: String,
    val description: String,
    val drm_asset_id: String,
    val free_video_url: String,
    val freebie: Boolean,
    val icon_thumb: String,
    @PrimaryKey
    val id: Int,
    val mpd_file: String,
    val name: String,
    val online_mpd_file_path: String,
    val position: Int,
    val subject_id: Int,
    val quest_id: Int,
    val chapter_id: Int?,
    val recommended: Boolean,
    val tags: String,
    val trivia: String,
    val video_zip: String,
    val subjectThemeKey:String,
    val chapter_name:String?,
    val encryption_file_path:String?,
    val is_lesson_encrypted:Boolean,
    val has_lesson_failed_decryption:Boolean
)
