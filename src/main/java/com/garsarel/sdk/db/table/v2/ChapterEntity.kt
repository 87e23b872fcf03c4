/*
 * Holds one chapter record with grade and subject ids, practice and test flags, text fields and
 * string timestamps; only position can be reassigned.
 */
package com.garsarel.sdk.db.table.v2

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization uses these property names, such as content_code, as the encoded keys.
 */
@Serializable
data class ChapterEntity(
    val content_code: String,
    val created_at: String,
    val description: String,
    val grade_id: Int,
    val has_practice: Boolean,
    val has_test: Boolean,
    val icon_thumb: String,
    val id: Int,
    val name: String,
    var position: Int,
    val published_at: String,
    val subject_id: Int,
    val updated_at: String,
    val subjectThemeKey: String
)
