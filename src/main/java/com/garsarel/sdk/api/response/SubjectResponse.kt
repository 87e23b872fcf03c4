/*
 * Holds a decoded subject with nested ChapterResponse chapters, overriding BaseData's status,
 * message and description.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Only id and position have no default, so decoding needs both; chapters and icon can be
 * reassigned afterwards.
 */
@Serializable
data class SubjectResponse(
    val id: Long,
    val name: String? = null,
    val content_code: String? = null,
    val enabled_for_chat: String? = null,
    val position: Int,
    var chapters: List<ChapterResponse>? = null,
    var icon: String? = null,
    val updated_at: String? = null,
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null
) : BaseData()
