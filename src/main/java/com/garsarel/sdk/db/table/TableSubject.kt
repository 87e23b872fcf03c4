/*
 * Turns an API subject response into a flat, serializable row. It keeps only the key of the nested
 * subject theme and parses the optional update time into a Date.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseSubject
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer
import java.util.Date

/**
 * The DateSerializer on updated_at lets the Date field be written and read by
 * kotlinx.serialization along with the other fields.
 */
@Serializable
data class TableSubject(
    val id: Long,
    var name: String,
    val content_code: String,
    val subject_theme_key: String,
    val enabled_for_chat: Boolean,
    val position: Int,
    @Serializable(DateSerializer::class)
    val updated_at: Date? = null,
    val icon_thumb: String
) {
    /**
     * updated_at stays null when the response carries none; otherwise DateParser.parse converts
     * it.
     */
    constructor(responseSubject: ResponseSubject) : this(
        id = responseSubject.id,
        name = responseSubject.name,
        content_code = responseSubject.content_code,
        subject_theme_key = responseSubject.subject_theme.key,
        enabled_for_chat = responseSubject.enabled_for_chat,
        position = responseSubject.position,
        updated_at = responseSubject.updated_at?.let { DateParser.parse(it) },
        icon_thumb = responseSubject.icon_thumb
    )
}
