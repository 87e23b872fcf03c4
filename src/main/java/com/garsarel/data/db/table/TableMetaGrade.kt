/*
 * Holds one grade as a row in meta_grades_table, with a constructor that copies an API Grade and
 * converts its updated_at text through fromISOFormat.
 */
package com.garsarel.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garsarel.data.api.response.Grade
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

@Entity(tableName = "meta_grades_table")
data class TableMetaGrade(
    @PrimaryKey(autoGenerate = false) val id: Long,
    val name: String,
    val updated_at: Date?,
    val grade_code: String
) {
    constructor(grade: Grade) : this(
        id = grade.id,
        name = grade.name,
        updated_at = grade.updated_at.fromISOFormat(),
        grade_code = grade.grade_code
    )
}
