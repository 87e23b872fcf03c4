/*
 * Wraps InitiateBuyBundleData; a missing data field decodes as null.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class InitiateBuyBundleResponse(
    val data: InitiateBuyBundleData? = null
)
