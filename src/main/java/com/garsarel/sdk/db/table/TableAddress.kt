/*
 * Holds a serializable row that copies an API Address field by field into a local table shape,
 * with a fresh random UUID as its own key and the API's numeric id kept in address_id.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.Address
import java.util.Date
import java.util.UUID
import kotlinx.serialization.Serializable
import unnamed.DateSerializer
import unnamed.UUIDSerializer
import unnamed.toDate

@Serializable
data class TableAddress(
    @Serializable(with = UUIDSerializer::class)
    val id: UUID,
    val address_id: Long,
    val address_line_1: String,
    val address_line_2: String?=null,
    val landmark: String?=null,
    val city_id: Long,
    val state_id: Long,
    val country_id: Long,
    val learner_id: Long,
    val type: String,
    val zipcode: String?=null,
    val fullname: String?=null,
    val phone: String?=null,
    @Serializable(with = DateSerializer::class)
    val created_at: Date,
) {
    /**
     * Each call makes a new UUID, so converting the same Address twice gives two rows with
     * different id values but the same address_id.
     */
    constructor(address: Address) : this(
        UUID.randomUUID(),
        address.id,
        address.address_line_1,
        address.address_line_2,
        address.landmark,
        address.city_id,
        address.state_id,
        address.country_id,
        address.learner_id,
        address.type,
        address.zipcode,
        address.fullname,
        address.phone,
        address.created_at.toDate(),
    )

    companion object {
        // Converts the list in order through the Address constructor, one row per element, and an
        // empty list gives an empty list.
        fun List<Address>.toTableAddresses(): List<TableAddress> =
            this.map { TableAddress(it) }
    }
}
