/*
 * Holds one subject record decoded with kotlinx.serialization, with its chapters, countries and,
 * optionally, exams nested as lists.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Only updated_at and exams have defaults, so input may omit them and they become null; every
 * other property must be present to decode.
 */
@Serializable
data class ResponseSubject(
    val id: Long,
    val name: String,
    val content_code: String,
    val subject_theme: SubjectTheme,
    val enabled_for_chat: Boolean,
    val position: Int,
    val updated_at: String? = null,
    val icon_thumb: String,
    val chapters: List<ResponseChapter>,
    val exams: List<ResponseExam>? = null,
    val countries: List<ResponseCountry>
)
