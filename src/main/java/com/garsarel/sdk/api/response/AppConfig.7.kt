package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * gateway may be missing from the JSON and then decodes to null; course_mode has no default, so
 * decoding fails without it.
 */
@Serializable
data class AppConfig(

    val gateway: Gateway? = null,

    @SerialName("course_mode")
    val courseMode: String,
) {
    /**
     * No field here has a default, so every key is required.
     */
    @Serializable
    data class DeviceShippableCountry(
        @SerialName("country_code")
        val countryCode: String,
        @SerialName("country_id")
        val countryId: Long,
        @SerialName("plan_code")
        val planCode: String,
        @SerialName("plan_id")
        val planId: Long
    )

    @Serializable
    data class City(
        @SerialName("enabled")
        val enabled: Boolean,
        @SerialName("id")
        val id: Long,
        @SerialName("name")
        val name: String,
        @SerialName("state_id")
        val stateId: Long
    )
}
