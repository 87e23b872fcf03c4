/*
 * Holds one board's row fields, and its secondary constructor builds that row from a ResponseBoard
 * API response.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.ResponseBoard
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

data class TableBoard(
    val id: Long,
    val name: String,
    val short_name: String,
    val updated_at: Date?,
    val icon_thumb: String
) {
    /**
     * Copies the response field by field; updated_at is parsed from its ISO string only when
     * present, otherwise it stays null.
     */
    constructor(board: ResponseBoard) : this(
        board.id,
        board.name,
        board.short_name,
        board.updated_at?.fromISOFormat(),
        board.icon_thumb
    )
}
