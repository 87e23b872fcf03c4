/*
 * Serializable board record built from a ResponseBoard, with the optional update time kept as a
 * Date through a custom serializer.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseBoard
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer
import java.util.Date

@Serializable
data class TableBoard(
    val id: Long,
    val name: String,
    val short_name: String,
    @Serializable(with = DateSerializer::class)
    val updated_at: Date? = null,
    val icon_thumb: String
) {
    /**
     * A missing updated_at in the response stays null; any other value goes through
     * DateParser.parseDate.
     */
    constructor(board: ResponseBoard) : this(
        id = board.id,
        name = board.name,
        short_name = board.short_name,
        updated_at = board.updated_at?.let { DateParser.parseDate(it) },
        icon_thumb = board.icon_thumb,
    )
}
