/*
 * Serializable call request holding its own id plus subscription and learner ids.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CallRequest (
    val id: Long,
    val subscription_id: Long,
    val learner_id: Long,
)
