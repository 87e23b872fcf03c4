/*
 * Holds one country's row fields, converted from a Country API response by the secondary
 * constructor.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.Country
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

data class TableCountry(
    val id: Long,
    val position: Int,
    val name: String,
    val country_code: String,
    val currency: String?,
    val dialing_code: String,
    val updated_at: Date,
    val flag_unicode: String?,
    val enabled: Boolean,
    val device_retailing_enabled: Boolean
) {
    /**
     * Unlike the board and chapter rows, updated_at here is non-null, so the response's timestamp
     * string is always parsed from ISO format, with no null check.
     */
    constructor(country: Country) : this(
        country.id,
        country.position,
        country.name,
        country.country_code,
        country.currency,
        country.dialing_code,
        country.updated_at.fromISOFormat(),
        country.flag_unicode,
        country.enabled,
        country.device_retailing_enabled
    )
}
