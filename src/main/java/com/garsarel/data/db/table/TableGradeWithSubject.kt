/*
 * Room entity for grades taken from the subject response, keyed by grade id.
 */
package com.garsarel.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garsarel.data.api.response.GradeSubject

@Entity(tableName = "tableGradeWithSubject")
data class TableGradeWithSubject(
    @PrimaryKey
    val id: Long,
    val name: String,
    val updated_at: String?,
    val grade_code: String
) {
    /**
     * updated_at is kept as the raw nullable string, whereas TableGrade parses it into a Date.
     */
    constructor(
        grade: GradeSubject
    ) : this(
        id = grade.id,
        name = grade.name,
        updated_at = grade.updated_at,
        grade_code = grade.grade_code
    )
}
