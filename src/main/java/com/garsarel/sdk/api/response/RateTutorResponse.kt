/*
 * Serializable reply with status, message and description, each defaulting to null when absent.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RateTutorResponse(
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null
): BaseData()
