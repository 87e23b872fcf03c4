/*
 * Serializable price with a text amount; an absent currency deserializes as null.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ChatPrices(
    val amount: String,
    val currency: String? = null,
)
