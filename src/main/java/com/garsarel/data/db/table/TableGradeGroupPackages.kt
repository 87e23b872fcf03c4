/*
 * Room entity for grade group packages, keyed by id. The secondary constructor copies the id, name
 * and code from the API GradeGroupPackage.
 */
package com.garsarel.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garsarel.data.api.response.GradeGroupPackage

@Entity(tableName = "tableGradeGroupPackages")
data class TableGradeGroupPackages(
    @PrimaryKey
    val id: Long,
    val name: String,
    val code: String,
) {
    constructor(gradeGroupPackage: GradeGroupPackage) : this(
        id = gradeGroupPackage.id,
        name = gradeGroupPackage.name,
        code = gradeGroupPackage.code
    )
}
