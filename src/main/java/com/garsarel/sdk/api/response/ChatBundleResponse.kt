/*
 * Wraps a decoded list of chat bundles.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * An absent data key decodes to null.
 */
@Serializable
data class ChatBundleResponse (
    val data: List<ChatBundleData>? = null
)
