/*
 * Models a serializable response whose fields all default to null, so any may be absent when
 * decoding: the BaseData status fields, a Learner and two flags.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class LearnerResponse(
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null,
    val learner: com.garsarel.sdk.api.response.Learner? = null,
    val garsarel_live_enabled: Boolean? = null,
    val show_registration_count: Boolean? = null
) : BaseData()
