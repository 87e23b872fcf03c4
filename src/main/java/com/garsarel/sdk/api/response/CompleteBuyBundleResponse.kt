/*
 * Serializable wrapper; data defaults to null when the payload omits it.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CompleteBuyBundleResponse(
    val data: CompleteBuyBundleData? = null
)
