/*
 * Wraps subject API payload data together with its status and message.
 */
package com.garsarel.sdk.api.response.content

import kotlinx.serialization.Serializable

@Serializable
data class SubjectApiResponse(
    val data: SubjectApiResponseData,
    val message: String,
    val status: String,
)
