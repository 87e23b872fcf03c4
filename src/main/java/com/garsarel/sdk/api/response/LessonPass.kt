/*
 * Decoded response saying whether play is authorized, plus BaseData status fields.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Only authorize_play is required; missing status fields decode as empty strings.
 */
@Serializable
data class LessonPass(
    val authorize_play: Boolean,
    override val status: String? = "",
    override val message: String? = "",
    override val description: String? = "",
) : BaseData()
