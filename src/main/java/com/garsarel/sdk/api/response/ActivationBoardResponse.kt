/*
 * Response body where data becomes null when absent, while message and status are required.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ActivationBoardResponse(
    val data: ActivationData? = null,
    val message: String,
    val status: String
)
