/*
 * Holds one quest as decoded by kotlinx.serialization, with its lessons nested inside.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only description and position may be missing from input; preloadedLessons is read from the
 * serialized key lessons.
 */
@Serializable
data class PreloadedQuest(
    val content_code: String,
    val description: String? = null,
    val icon_thumb: String,
    val id: Int,
    @SerialName("lessons")
    val preloadedLessons: List<PreloadedLesson>,
    val name: String,
    val no_of_lessons: Int,
    val position: Int? = null,
    val recommended: Boolean
)
