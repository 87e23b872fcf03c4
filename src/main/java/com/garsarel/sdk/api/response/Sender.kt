/*
 * Serializable record; profileUrl reads JSON key profile_url, and both fields are required.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Sender(
    @SerialName("profile_url")
    var profileUrl :String,
    val name :String


    )
