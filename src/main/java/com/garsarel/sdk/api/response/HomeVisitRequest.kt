/*
 * Links a subscription and learner to the address of one home visit.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class HomeVisitRequest(
    val id: Long,
    val subscription_id: Long,
    val learner_id: Long,
    val address: Address
)
