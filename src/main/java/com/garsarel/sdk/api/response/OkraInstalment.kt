/*
 * Serializable value holding an instalment's id, upfront and subsequent amounts, start and end
 * strings, and frequency.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class OkraInstalment(
    val id: Long,
    val upfront_amount: Long,
    val subsequent_amount: Long,
    val payment_start: String,
    val payment_end: String,
    val frequency: String
)
