/*
 * Serializable request body holding a dialing code, a mobile number and an optional password.
 */
package com.garsarel.sdk.api.response.payment2

import kotlinx.serialization.Serializable

@Serializable
data class CheckLoginBody(
    val dialing_code: String,
    val mobile: String,
    val password: String? = null
)
