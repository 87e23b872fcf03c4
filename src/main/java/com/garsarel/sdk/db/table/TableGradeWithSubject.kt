/*
 * Serializable grade row, buildable directly or from a GradeSubject response.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.GradeSubject
import kotlinx.serialization.Serializable

@Serializable
data class TableGradeWithSubject(
    val id: Long,
    val name: String,
    val updated_at: String? = null,
    val grade_code: String,
) {
    /**
     * Copies all four fields one to one, so a null updated_at from the response stays null.
     */
    constructor(grade: GradeSubject) : this(
        id = grade.id,
        name = grade.name,
        updated_at = grade.updated_at,
        grade_code = grade.grade_code
    )
}
