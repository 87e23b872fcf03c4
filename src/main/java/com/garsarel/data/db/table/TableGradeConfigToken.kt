/*
 * Room entity keeping one content token per grade id, with an optional SD card serial id.
 */
package com.garsarel.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tableGradeConfigToken")
data class TableGradeConfigToken(
    @PrimaryKey
    val grade_id: Long,
    val grade_content_token: String,
    val sd_card_serial_id:String?=null
){
    /**
     * Placeholder row with grade_id -1, an empty token and a null serial id.
     */
    constructor() : this(
        grade_id = -1,
        grade_content_token = "",
    )
}
