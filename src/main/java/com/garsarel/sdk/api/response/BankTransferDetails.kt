/*
 * Serializable record tying an id, profile and learner to their BankDetails list.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class BankTransferDetails(
    val id: String,
    val email: String? = null,
    val mobile: String? = null,
    val banks: List<BankDetails>,
    val profile_id: String,
    val subscription: Subscription? = null,
    val learner: Learner,
    val agent_id: String? = null
)
