/*
 * Wraps an optional CreateBundleData under the data key, which stays null when absent.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CreateBundleResponse(val data: CreateBundleData? = null)
