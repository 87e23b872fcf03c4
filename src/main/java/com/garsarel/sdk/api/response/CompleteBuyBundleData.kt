/*
 * Serializable payload carrying only a single Long id field.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CompleteBuyBundleData(
    val id: Long,
)
