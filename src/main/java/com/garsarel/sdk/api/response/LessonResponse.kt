/*
 * Holds one lesson decoded from JSON, with its countries as a nested list and the status, message
 * and description fields of BaseData kept in the same object.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, keys that have defaults, such as tags or status, may be missing from
 * the JSON, while the others are required.
 */
@Serializable
data class LessonResponse(
    val id: Long,
    val name: String,
    val content_code: String,
    val freebie: Boolean,
    val position: Int,
    val show_interactive_quiz: Boolean,
    val recommended: Boolean,
    val icon_thumb: String,
    val trivia: String,
    val cover_thumb: String,
    val cover_updated_at: String? = null,
    val tags: String? = null,
    val countries: List<CountryResponse>,
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null
): BaseData()
