/*
 * Decodes one quest from JSON; status, message and description override BaseData members, and
 * recommend is its only mutable property.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class QuestResponse(
    val id: Long,
    val name: String? = null,
    val content_code: String? = null,
    val position: Int,
    var recommend: Boolean,
    val icon_thumb: String,
    val no_of_lessons: Int,
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null
): BaseData()
