/*
 * Flattens a ResponseSubject into a row that keeps only the key of the nested subject_theme. It
 * also parses updated_at with fromISOFormat.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.ResponseSubject
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

data class TableSubject(
    val id: Long,
    var name: String,
    val content_code: String,
    val subject_theme_key: String,
    val enabled_for_chat: Boolean,
    val position: Int,
    val updated_at: Date?,
    val icon_thumb: String,
) {
    /**
     * Unlike the SdCard row, this keeps the response id as the row id. A null updated_at stays
     * null because the parse runs only inside let.
     */
    constructor(responseSubject: ResponseSubject) : this(
        id = responseSubject.id,
        name = responseSubject.name,
        content_code = responseSubject.content_code,
        subject_theme_key = responseSubject.subject_theme.key,
        enabled_for_chat = responseSubject.enabled_for_chat,
        position = responseSubject.position,
        updated_at = responseSubject.updated_at?.let { it.fromISOFormat() },
        icon_thumb = responseSubject.icon_thumb
    )
}
