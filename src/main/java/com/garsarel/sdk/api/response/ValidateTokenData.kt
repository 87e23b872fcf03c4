/*
 * Serializable record of an optional learner plus flags; decoding fails unless
 * subscriptionStatusChanged and fromOnCreate are present, since only they lack defaults.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ValidateTokenData(
    val learner: Learner? = null,

    val garsarelLiveEnabledStatusChanged: Boolean? = null,

    val subscriptionStatusChanged: Boolean,

    val fromOnCreate: Boolean
)
