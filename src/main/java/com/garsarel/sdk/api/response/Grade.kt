/*
 * Serializable grade record that can be built from a stored database row.
 */
package com.garsarel.sdk.api.response

import com.garsarel.sdk.db.table.TableGrade
import kotlinx.serialization.Serializable
import unnamed.DateParser

@Serializable
data class Grade(
    val id: Long,
    val name: String,
    var display_name: String? = null,
    val grade_code: String,
    val updated_at: String
) {
    /**
     * Copies the row's fields, turning its updated_at into a string through DateParser.format.
     */
    constructor(grade: TableGrade) : this(
        grade.id,
        grade.name,
        grade.display_name,
        grade.grade_code,
        DateParser.format(grade.updated_at)
    )

    /**
     * Uses name only when display_name is null.
     */
    override fun toString(): String {
        return display_name ?: name
    }

}
