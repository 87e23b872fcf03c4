/*
 * Serializable answer option; updated_at may be left out when decoding and then defaults to null.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseOption(
    val id: Long,
    val is_correct: Boolean,
    val position: Int,
    val updated_at: String? =null,
    val value: String
)
