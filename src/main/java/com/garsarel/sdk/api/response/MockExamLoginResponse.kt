/*
 * Decodes a reply with kotlinx.serialization into one required token string.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class MockExamLoginResponse(
    val token: String
)
