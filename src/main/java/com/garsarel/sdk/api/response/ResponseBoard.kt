/*
 * Serializable board summary; updated_at falls back to null when absent on decode.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseBoard(
    val id: Long,
    val name: String,
    val short_name: String,
    val updated_at: String? = null,
    val icon_thumb: String
)
