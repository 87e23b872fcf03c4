/*
 * Describes a quest and its nested lessons as read by Gson.
 */
package com.garsarel.data.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson fills preloadedLessons from the JSON "lessons" array.
 */
data class PreloadedQuest(
    val content_code: String,
    val description: Any,
    val icon_thumb: String,
    val id: Int,
    @SerializedName("lessons")
    val preloadedLessons: List<PreloadedLesson>,
    val name: String,
    val no_of_lessons: Int,
    val position: Int,
    val recommended: Boolean
)
