/*
 * Builds a subject row under a grade by pairing a Subject response with a gradeSubjectId from the
 * caller.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.Subject

data class TableSubjectGrade(
    val id: Long,
    val grade_subject_id: Long,
    val name: String,
    val content_code: String,
    val locale_id: Long,
) {
    /**
     * The row id comes from subject.id, not from gradeSubjectId.
     */
    constructor(gradeSubjectId: Long, subject: Subject) : this(
        id = subject.id,
        grade_subject_id = gradeSubjectId,
        name = subject.name,
        content_code = subject.content_code,
        locale_id = subject.locale_id,
    )
}
