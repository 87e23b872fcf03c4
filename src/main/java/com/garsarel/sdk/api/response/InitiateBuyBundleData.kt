/*
 * Serializable pair of a numeric id and a reference string; decoding requires both.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class InitiateBuyBundleData(
    val id: Long,
    val reference: String
)
