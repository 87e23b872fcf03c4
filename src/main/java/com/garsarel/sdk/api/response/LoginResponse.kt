/*
 * Decodes a login reply with kotlinx.serialization, mapping snake_case JSON keys onto camelCase
 * properties.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only status and learners are required; other keys that are missing decode to null.
 */
@Serializable
data class LoginResponse(
    val status: String,
    val tutor: String? = null,
    @SerialName("account_type")
    val accountType: String? = null,
    val learners: List<Learner>,
    @SerialName("auth_token")
    val authToken: String? = null,
    @SerialName("game_token")
    val gameToken: String? = null,
    @SerialName("business_country_code")
    val businessCountryCode: String? = null,
)
