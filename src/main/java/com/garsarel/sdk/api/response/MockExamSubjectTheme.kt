/*
 * Serializable theme that pairs a numeric id with a string key, nested in MockExamSubject.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class MockExamSubjectTheme(
    val id: Long,
    val key: String
)
