/*
 * Describes a named content item with its code and URL.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key content_code maps to contentCode, and only description may be absent.
 */
@Serializable
data class Resource(
    val id: Int,
    val name: String,
    val description: String? = null,
    @SerialName("content_code")
    val contentCode: String,
    val url: String,
)
