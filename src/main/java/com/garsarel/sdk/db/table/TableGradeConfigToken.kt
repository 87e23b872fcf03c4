/*
 * Pairs a grade id with its content token as a serializable row.
 */
package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable

@Serializable
data class TableGradeConfigToken(
    val grade_id: Long,

    val grade_content_token: String,

    val sd_card_serial_id: String? = null
) {
    /**
     * The no-argument constructor gives grade_id -1 and a null sd_card_serial_id.
     */
    constructor() : this(-1, "")
}
