/*
 * Serializable flat record pairing an exam authority's short and full names with one subject.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
data class ExamByAuthority(
    val examAuthority: String,
    val examAuthorityFull: String,
    val subjectName: String,
    val subjectThemeKey: String,
    val subjectId: Long,
)
