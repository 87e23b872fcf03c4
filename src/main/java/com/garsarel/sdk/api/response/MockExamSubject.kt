/*
 * Serializable subject record that nests a MockExamSubjectTheme read from the JSON key
 * subject_theme.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MockExamSubject(
    val id: Long,
    val name: String,
    @SerialName("subject_theme")
    val subjectTheme: MockExamSubjectTheme
)
