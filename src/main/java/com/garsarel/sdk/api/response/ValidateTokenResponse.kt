/*
 * Serializable reply that overrides BaseData's status, message and description; every field
 * defaults to null, so any JSON key that is absent decodes as null.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ValidateTokenResponse(
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null,

    val learner: Learner? = null,
    val garsarel_live_enabled: Boolean? = null,
    val show_registered_learners_count: Boolean? = null,
): BaseData()
