/*
 * Serializable response model holding one live class's content details, decoded via
 * kotlinx.serialization.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class LiveClassContentDetail(
    val id: Long,
    val isTestPrep: Boolean,
    val contentToken: String,
)
