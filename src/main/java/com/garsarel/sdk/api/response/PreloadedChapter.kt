/*
 * Models one chapter decoded from JSON through kotlinx.serialization, carrying its quests.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only description and position default to null, so decoding tolerates their absence; the quest
 * list comes from the "quests" key.
 */
@Serializable
data class PreloadedChapter(
    val content_code: String,
    val created_at: String,
    val description: String? = null,
    val grade_id: Int,
    val has_practice: Boolean,
    val has_test: Boolean,
    val icon_thumb: String,
    val id: Int,
    val name: String,
    val position: Int? = null,
    val published_at: String,
    @SerialName("quests")
    val preloadedQuests: List<PreloadedQuest>,
    val subject_id: Int,
    val updated_at: String
)
