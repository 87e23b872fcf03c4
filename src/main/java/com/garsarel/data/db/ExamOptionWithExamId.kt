/*
 * Ties one selected exam option to the UUID of its served exam.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.ExamOptionSelected

import java.util.UUID

data class ExamOptionWithExamId(
    val exam_served_id : UUID,
    val examOptionsSelected: ExamOptionSelected
)
