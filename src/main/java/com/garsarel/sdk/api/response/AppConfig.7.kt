/*
 * Decoded app configuration: JSON "course_mode" is required, while a missing gateway becomes null.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppConfig(

    val gateway: Gateway? = null,

    @SerialName("course_mode")
    val courseMode: String,
)
