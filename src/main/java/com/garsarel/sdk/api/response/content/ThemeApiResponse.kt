/*
 * Serializable theme response holding ThemeApiData entries keyed by string.
 */
package com.garsarel.sdk.api.response.content

import kotlinx.serialization.Serializable

@Serializable
data class ThemeApiResponse(
    val data: Map<String, ThemeApiData>,
    val message: String,
    val status: String
)
