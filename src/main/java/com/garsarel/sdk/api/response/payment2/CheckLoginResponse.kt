/*
 * Serializable reply to a login check, exposing the JSON is_logged_in flag as isLogin.
 */
package com.garsarel.sdk.api.response.payment2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckLoginResponse(
    val message: String,
    val status: String,
    @SerialName("is_logged_in")
    val isLogin: Boolean
)
