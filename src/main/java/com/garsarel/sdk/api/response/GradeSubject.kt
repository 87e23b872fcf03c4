/*
 * Holds one grade, its grade code and the subjects it contains, for kotlinx.serialization.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class GradeSubject(
    val id: Long,
    val name: String,
    val updated_at: String? = null,
    val grade_code: String,
    val subjects: List<Subject>
)
