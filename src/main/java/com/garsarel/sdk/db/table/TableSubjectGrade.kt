/*
 * Builds a serializable row that ties a Subject to a grade subject, whose id the caller supplies.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.Subject
import kotlinx.serialization.Serializable

@Serializable
data class TableSubjectGrade(
    val id: Long,
    val grade_subject_id: Long,
    val name: String,
    val content_code: String,
    val locale_id: Long
) {
    /**
     * id is the subject's own id, so one subject under two grade subjects yields rows with equal
     * id and different grade_subject_id.
     */
    constructor(gradeSubjectId: Long, subject: Subject) : this(
        id = subject.id,
        grade_subject_id = gradeSubjectId,
        name = subject.name,
        content_code = subject.content_code,
        locale_id = subject.locale_id
    )
}
