/*
 * Serializable record holding a required status and message, with no payload.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class SimpleResponse(
    val status: String,
    val message: String
)
