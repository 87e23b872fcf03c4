/*
 * Serializable response holding a required token, BaseData's optional message, status and
 * description, and a nullable subscribe flag read from the should_subscribe key.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LiveLessonTokenResponse(
    override val message: String? = null,
    override val status: String? = null,
    override val description: String? = null,
    val token: String,
    @SerialName("should_subscribe")
    val shouldSubscribe: Boolean? = null
): BaseData()
