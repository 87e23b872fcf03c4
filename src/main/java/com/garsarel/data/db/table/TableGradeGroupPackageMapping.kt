/*
 * Room join table linking grade group packages to grade groups. The composite key rejects
 * duplicate pairs.
 */
package com.garsarel.data.db.table

import androidx.room.Entity

@Entity(
        tableName = "tableGradeGroupPackageMapping",
        primaryKeys = ["grade_group_package_id", "grade_group_id"])
data class TableGradeGroupPackageMapping(
    val grade_group_package_id: Long,
    val grade_group_id: Long
)
