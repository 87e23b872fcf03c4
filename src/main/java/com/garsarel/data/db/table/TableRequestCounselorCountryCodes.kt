/*
 * Stores country codes as Room rows keyed by the code itself.
 */
package com.garsarel.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("table_request_counselor_countrycodes")
data class TableRequestCounselorCountryCodes(
    @PrimaryKey
    val country_code: String
)
