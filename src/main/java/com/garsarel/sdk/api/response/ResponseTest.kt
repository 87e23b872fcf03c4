/*
 * Serializable shape of one test, holding its questions, countries and optional subject theme.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Omitted updated_at or subject_theme decode as null; subject_theme stays mutable after decoding.
 */
@Serializable
data class ResponseTest(
    val id: Long,
    val name: String,
    val content_code: String,
    val duration: Double,
    val updated_at: String? = null,
    var subject_theme: SubjectTheme? = null,
    val questions: List<ResponseQuestion>,
    val countries: List<ResponseCountry>,
)
