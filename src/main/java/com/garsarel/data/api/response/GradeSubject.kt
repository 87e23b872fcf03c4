/*
 * Pairs a grade, known by id and grade_code, with its subjects.
 */
package com.garsarel.data.api.response

data class GradeSubject(
    val id: Long,
    val name: String,
    val updated_at: String?,
    val grade_code: String,
    val subjects: List<Subject>

)
