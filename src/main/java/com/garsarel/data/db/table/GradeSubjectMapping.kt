/*
 * Row linking one subject id to one grade id.
 */
package com.garsarel.data.db.table

data class GradeSubjectMapping(
    val subject_id: Long,
    val grade_id: Long
)
