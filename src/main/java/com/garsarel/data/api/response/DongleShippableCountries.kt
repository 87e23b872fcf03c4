/*
 * Parcelable row linking one plan's id and code to one country's id and code.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DongleShippableCountries(
    val plan_id: Long,
    val plan_code: String,
    val country_id: Long,
    val country_code : String
) : Parcelable
