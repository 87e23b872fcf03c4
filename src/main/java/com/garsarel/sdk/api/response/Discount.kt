/*
 * Serializable discount record; decoding requires every field, since none has a default.
 */
package com.garsarel.sdk.api.response

@kotlinx.serialization.Serializable
data class Discount(
    val id: Long,
    val type: String,
    val value: Long,
    val code: String,
    val currency: String,
    val active: Boolean
)
