/*
 * Holds one chapter decoded from an API response, with its nested quests and lessons, plus the
 * status, message and description fields it overrides from BaseData.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * id, position, grade_id, subject_id and icon_thumb have no defaults, so decoding fails when any
 * is absent; the other fields fall back to null.
 */
@Serializable
data class ChapterResponse(
    val id: Long,
    val name: String? = null,
    val content_code: String? = null,
    val enabled_for_chat: String? = null,
    val position: Int,
    var icon: String? = null,
    val grade_id: Long,
    val subject_id: Int,
    val updated_at: String? = null,
    val icon_thumb: String,
    val quests: List<QuestResponse>?=null,
    val lessons: List<LessonResponse>? = null,
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null,
): BaseData()
