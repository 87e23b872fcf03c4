/*
 * Holds one grade as a serializable row, with updated_at stored as a Date through DateSerializer.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.Grade
import java.util.Date
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer

@Serializable
data class TableGrade(
    val id: Long,

    val country_id: Long,

    val grade_group_id: Long,

    val name: String,

    val display_name: String? = null,

    val grade_code: String,

    @Serializable(with = DateSerializer::class)
    val updated_at: Date,
) {
    /**
     * Builds a row from an API Grade, taking the country and grade-group ids from the caller and
     * parsing the Grade's updated_at text with DateParser.
     */
    constructor(country_id: Long, grade_group_id: Long, grade: Grade) : this(
        id = grade.id,
        country_id = country_id,
        grade_group_id=grade_group_id,
        name = grade.name,
        display_name = grade.display_name,
        grade_code = grade.grade_code,
        updated_at = DateParser.parse(grade.updated_at)
    )
}
