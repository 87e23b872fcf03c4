/*
 * Serializable login body; dialingCode goes out as dialing_code next to mobile and password.
 */
package com.garsarel.sdk.api.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginWithPasswordPayload(
    @SerialName("mobile") val mobile: String,
    @SerialName("dialing_code") val dialingCode: String,
    @SerialName("password") val password: String
)
