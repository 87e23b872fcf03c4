/*
 * Holds one chapter as read by Gson, whose property names match the snake_case JSON keys except
 * the quest list, which is read from the "quests" key.
 */
package com.garsarel.data.entities

import com.google.gson.annotations.SerializedName

/**
 * description is typed Any, so its runtime type depends on the JSON value Gson finds there.
 */
data class PreloadedChapter(
        val content_code: String,
        val created_at: String,
        val description: Any,
        val grade_id: Int,
        val has_practice: Boolean,
        val has_test: Boolean,
        val icon_thumb: String,
        val id: Int,
        val name: String,
        val position: Int,
        val published_at: String,
        @SerializedName("quests")
        val preloadedQuests: List<PreloadedQuest>,
        val subject_id: Int,
        val updated_at: String
)
