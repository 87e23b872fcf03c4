/*
 * Serializable record linking one plan id and code to one country id and code.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class DongleShippableCountries(
    val plan_id: Long,
    val plan_code: String,
    val country_id: Long,
    val country_code: String
)
