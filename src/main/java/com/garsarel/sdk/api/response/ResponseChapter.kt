/*
 * Holds one chapter decoded by kotlinx.serialization, with its ordering, grade and subject ids,
 * thumbnail, and optional nested quests, tests and practice questions.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing when decoding; the rest, including icon_thumb and countries,
 * are required, and only subject_theme can be reassigned afterwards.
 */
@Serializable
data class ResponseChapter(
    val id: Long,
    val name: String,
    val description: String? = null,
    val content_code: String,
    val position: Int,
    val grade_id: Long,
    val subject_id: Int,
    val updated_at: String? = null,

    val icon_thumb: String,
    val quests: List<ResponseQuest>? = null,
    val tests: List<ResponseTest>? = null,
    val practice_questions: List<ResponseLessonPracticeQuestion>? = null,
    var subject_theme: SubjectTheme? = null,
    val countries: List<ResponseCountry>
)
