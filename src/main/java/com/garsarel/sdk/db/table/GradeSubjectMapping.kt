/*
 * Pairs a subject id with a grade id as a serializable record.
 */
package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable

@Serializable
data class GradeSubjectMapping(val subject_id: Long, val grade_id: Long)
