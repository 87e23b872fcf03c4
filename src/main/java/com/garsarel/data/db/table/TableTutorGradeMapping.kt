package com.garsarel.data.db.table

import androidx.room.Entity

/**
 *
 * tutor -> grade : M-M
 *
 */
@Entity(primaryKeys = ["tutor_id", "grade_id"])
data class TableTutorGradeMapping(
    val tutor_id: Long,
    val grade_id: Long,
)
