/*
 * Holds one address as a Parcelable value, so it can be passed through Bundles and Intents, and
 * can be built from parsed fields or from a stored TableAddress row.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import com.garsarel.data.db.table.TableAddress
import com.garsarel.util.extensions.fromISOFormat
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val id: Long,
    val address_line_1: String,
    val address_line_2: String?,
    val landmark: String?,
    val city_id: Long,
    val state_id: Long,
    val country_id: Long,
    val learner_id: Long,
    val type: String,
    val zipcode: String?,
    val fullname: String?,
    val phone: String?,
    val created_at: String
) : Parcelable {
    /**
     * Copies a TableAddress row in parameter order, with address_id becoming id; created_at is
     * passed through fromISOFormat rather than copied directly.
     */
    constructor(tableAddress: TableAddress) : this(
        tableAddress.address_id,
        tableAddress.address_line_1,
        tableAddress.address_line_2,
        tableAddress.landmark,
        tableAddress.city_id,
        tableAddress.state_id,
        tableAddress.country_id,
        tableAddress.learner_id,
        tableAddress.type,
        tableAddress.zipcode,
        tableAddress.fullname,
        tableAddress.phone,
        tableAddress.created_at.fromISOFormat()
    )
}
