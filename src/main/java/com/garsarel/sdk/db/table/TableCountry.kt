/*
 * Stores a country as a serializable row built from the API Country response. The updated_at Date
 * is encoded and decoded through DateSerializer. The secondary constructor turns nullable response
 * fields into the required non-null columns.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.Country
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer

/**
 * Only currency and flag_unicode have defaults, so only they may be absent when decoding.
 */
@Serializable
data class TableCountry(
    @SerialName("id") val id: Long,
    @SerialName("position") val position: Int,
    @SerialName("name") val name: String,
    @SerialName("country_code") val country_code: String,
    @SerialName("currency") val currency: String? = null,
    @SerialName("dialing_code") val dialing_code: String,
    @Serializable(with = DateSerializer::class)
    @SerialName("updated_at") val updated_at: Date,
    @SerialName("flag_unicode") val flag_unicode: String? = null,
    @SerialName("enabled") val enabled: Boolean,
    @SerialName("device_retailing_enabled") val device_retailing_enabled: Boolean
) {
    /**
     * A null country_code or dialing_code becomes an empty string, and a null updated_at becomes
     * the current time.
     */
    constructor(country: Country) : this(
        id = country.id,
        position = country.position,
        name = country.name,
        country_code = country.country_code ?: "",
        currency = country.currency,
        dialing_code = country.dialing_code ?: "",
        updated_at = if (country.updated_at != null) DateParser.parse(country.updated_at) else Date(),
        flag_unicode = country.flag_unicode,
        enabled = country.enabled,
        device_retailing_enabled = country.device_retailing_enabled
    )
}
