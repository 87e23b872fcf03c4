/*
 * Links modules to grades; the composite key allows each module and grade pair only once.
 */
package com.garsarel.data.db.table

import androidx.room.Entity

@Entity(tableName = "module_grade_map_table", primaryKeys = ["module_id", "grade_id"])
data class TableModuleAndGradeMapping(
    val module_id: Long,
    val grade_id: Long
)
