/*
 * Copies a City response's id, name and state_id into a city row value.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.City

data class TableCity(
    val id: Long,
    val name: String,
    val state_id: Long
) {
    constructor(city: City) : this(
        city.id,
        city.name,
        city.state_id
    )
}
