/*
 * Serializable response with a required status; data defaults to null when absent.
 */
package com.garsarel.sdk.api.response.payment2

import kotlinx.serialization.Serializable

@Serializable
data class CompleteTransactionResponse(
    val status: String,
    val data: String? = null
)
