/*
 * Serializable city record that can also be built from a TableCity row.
 */
package com.garsarel.sdk.api.response

import com.garsarel.sdk.db.table.TableCity
import kotlinx.serialization.Serializable

@Serializable
data class City(
    val id: Long,
    val name: String,
    val state_id: Long
) {
    constructor(city: TableCity) : this(
        id = city.id,
        name = city.name,
        state_id = city.state_id
    )

    /**
     * Yields just the name, omitting both ids.
     */
    override fun toString(): String {
        return name
    }
}
