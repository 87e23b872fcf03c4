/*
 * Holds one chapter's row fields, built from a ResponseChapter plus a subject id and theme key
 * that the caller supplies, since the response does not provide them.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.ResponseChapter
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

data class TableChapter(
    val id: Long,
    val subject_id: Long,
    val name: String,
    val description: String?,
    val content_code: String,
    val position: Int,
    val grade_id: Long,
    val updated_at: Date?,
    val icon_thumb: String,
    var subject_theme_key: String
) {
    /**
     * Non-null name or position arguments replace the response's values; for example, position = 3
     * stores 3, while leaving it null keeps responseChapter.position. updated_at is parsed only
     * when the response has one.
     */
    constructor(
        subjectId: Long,
        themeKey: String,
        responseChapter: ResponseChapter,
        position: Int? = null,
        name: String? = null
    ) : this(
        responseChapter.id, subjectId,
        name ?: responseChapter.name,
        responseChapter.description,
        responseChapter.content_code,
        position ?: responseChapter.position,
        responseChapter.grade_id,
        responseChapter.updated_at?.fromISOFormat(),
        responseChapter.icon_thumb,
        themeKey
    )
}
