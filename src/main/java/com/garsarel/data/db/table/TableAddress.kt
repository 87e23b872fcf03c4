/*
 * Turns an API Address into a locally keyed row. It adds a fresh random UUID and parses the
 * ISO-format creation timestamp into a Date. The companion extension maps whole lists the same
 * way.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.Address
import com.garsarel.util.extensions.fromISOFormat
import java.util.ArrayList
import java.util.Date
import java.util.UUID

data class TableAddress(
    val id: UUID,
    val address_id: Long,
    val address_line_1: String,
    val address_line_2: String?,
    val landmark: String?,
    val city_id: Long,
    val state_id: Long,
    val country_id: Long,
    val learner_id: Long,
    val type: String,
    val zipcode: String?,
    val fullname : String?,
    val phone: String?,
    val created_at: Date
){
    /**
     * Each call makes a new UUID, so converting the same Address twice gives rows with different
     * id values but the same address_id.
     */
    constructor(address: Address):this(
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
        address.created_at.fromISOFormat()
    )

    companion object{
        // Returns a new list in input order, one row per Address; an empty input gives an empty
        // list.
        fun List<Address>.toTableAddresses(): List<TableAddress>{
            val privateList = ArrayList<TableAddress>()
            forEach { privateList.add(TableAddress(it)) }
            return privateList
        }
    }
}
