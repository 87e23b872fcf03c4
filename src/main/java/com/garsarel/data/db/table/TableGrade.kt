/*
 * Room entity holding one grade per row, keyed by the API grade id and linked to a country and a
 * grade group through plain id columns.
 */
package com.garsarel.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garsarel.data.api.response.Grade
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

@Entity(tableName = "tableGrade")
data class TableGrade(
    @PrimaryKey
    val id: Long,
    val country_id: Long,
    val grade_group_id: Long,
    val name: String,
    val display_name: String?,
    val grade_code: String,
    val updated_at: Date

) {
    /**
     * Builds a row from an API Grade. The caller supplies both parent ids, and updated_at is
     * parsed with fromISOFormat.
     */
    constructor(
        country_id: Long,
        grade_group_id: Long,
        grade: Grade
    ) : this(
        id = grade.id,
        country_id = country_id,
        grade_group_id = grade_group_id,
        name = grade.name,
        display_name = grade.display_name,
        grade_code = grade.grade_code,
        updated_at = grade.updated_at.fromISOFormat()
    )
}
