/*
 * Immutable serializable resource record; description becomes null when absent, and the serialized
 * key content_code maps to contentCode.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreloadedLessonResource(
    val id: Int,
    val name: String,
    val description: String? = null,
    @SerialName("content_code") val contentCode: String,
    val url: String,
)
