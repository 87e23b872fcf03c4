/*
 * Holds one required id; decoding fails if the id key is absent.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CreateBundleData(
    val id: Long
)
