/*
 * Room entity for grade groups, one row per group id, storing the id of the country the group
 * belongs to.
 */
package com.garsarel.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garsarel.data.api.response.GradeGroups

@Entity(tableName = "tableGradeGroup")
data class TableGradeGroup(
    @PrimaryKey
    val id: Long,
    val name: String,
    val display_name: String?,
    val code: String,
    val country_id: Long
) {
    /**
     * Copies every field of the API GradeGroups response one to one, so any new column must also
     * be set here.
     */
    constructor(
        gradeGroups: GradeGroups
    ) : this(
        id = gradeGroups.id,
        name = gradeGroups.name,
        country_id = gradeGroups.country_id,
        display_name = gradeGroups.display_name,
        code = gradeGroups.code
    )
}
