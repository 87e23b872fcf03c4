/*
 * Holds one address as a serializable response model and builds it either from decoded data or
 * from a stored TableAddress row, which the secondary constructor maps field by field.
 */
package com.garsarel.sdk.api.response

import com.garsarel.sdk.db.table.TableAddress
import kotlinx.serialization.Serializable
import unnamed.DateParser

/**
 * Property names stand as the serialized keys, and the nullable fields default to null, so input
 * that leaves them out still decodes.
 */
@Serializable
data class Address(
    val id: Long,
    val address_line_1: String,
    val address_line_2: String? = null,
    val landmark: String? = null,
    val city_id: Long,
    val state_id: Long,
    val country_id: Long,
    val learner_id: Long,
    val type: String,
    val zipcode: String? = null,
    val fullname: String? = null,
    val phone: String? = null,
    val created_at: String
) {
    /**
     * The row's address_id becomes id, and created_at is the only field changed, passed through
     * DateParser.toDateString.
     */
    constructor(tableAddress: TableAddress) :  this (
        id = tableAddress.address_id,
        address_line_1 = tableAddress.address_line_1,
        address_line_2 = tableAddress.address_line_2,
        landmark = tableAddress.landmark,
        city_id = tableAddress.city_id,
        state_id = tableAddress.state_id,
        country_id = tableAddress.country_id,
        learner_id = tableAddress.learner_id,
        type = tableAddress.type,
        zipcode = tableAddress.zipcode,
        fullname = tableAddress.fullname,
        phone = tableAddress.phone,
        created_at = DateParser.toDateString(tableAddress.created_at)
    )


}
