/*
 * Serializable chapter record built from a ResponseChapter plus the owning subject's id and theme
 * key, which the response does not carry. The response's update time, when present, is parsed into
 * a Date and stored through a custom serializer.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseChapter
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer
import java.util.Date

/**
 * subject_theme_key is the only var, so it can be reassigned after construction while every other
 * field stays fixed; description and updated_at default to null.
 */
@Serializable
data class TableChapter(
    val id: Long,
    val subject_id: Long,
    val name: String,
    val description: String? = null,
    val content_code: String,
    val position: Int,
    val grade_id: Long,
    @Serializable(with = DateSerializer::class)
    val updated_at: Date? = null,
    val icon_thumb: String,
    var subject_theme_key: String
) {
    // position and name, when given, replace the values from the response
    constructor(
        subjectId: Long,
        themeKey: String,
        responseChapter: ResponseChapter,
        position: Int? = null,
        name: String? = null,
    ) : this(
        id = responseChapter.id,
        subject_id = subjectId,
        name = name ?: responseChapter.name,
        description = responseChapter.description,
        content_code = responseChapter.content_code,
        position = position ?: responseChapter.position,
        grade_id = responseChapter.grade_id,
        updated_at = responseChapter.updated_at?.let { DateParser.parseDate(it) },
        icon_thumb = responseChapter.icon_thumb,
        subject_theme_key = themeKey
    )
}
