package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AppConfig(
    val cities: List<City>
) {

    /**
     * cities is null when absent; being var, it can be filled after decoding.
     */
    @Serializable
    data class State(
        @SerialName("country_id") val countryId: Long,
        val enabled: Boolean,
        val id: Long,
        val name: String,
        var cities: List<City>? = null
    )

    /**
     * Only name and position may be absent when decoding.
     */
    @Serializable
    data class SubjectCountryName(
        @SerialName("country_id") val countryId: Long,
        val id: Long,
        val name: String? = null,
        val position: Int? = null,
        @SerialName("subject_id") val subjectId: Long
    )

}
