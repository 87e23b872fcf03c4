/*
 * Serializable row holding a single country code string.
 */
package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable

@Serializable
data class TableRequestCounselorCountryCodes(
    val country_code: String,
)
