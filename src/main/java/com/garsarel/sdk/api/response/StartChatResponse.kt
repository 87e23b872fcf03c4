/*
 * Serializable response that overrides the base status, message and description as nullable fields
 * defaulting to null, with an optional ChatData payload.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class StartChatResponse(
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null,
    val data: ChatData? = null
) : BaseData() {

    /**
     * Prints all four fields, including the overridden base properties.
     */
    override fun toString(): String {
        return "StartChatResponse(status=$status, message=$message, description=$description, data=$data)"
    }
}
