/*
 * Serializable state record that can be built from a TableState row, with a mutable optional list
 * of cities.
 */
package com.garsarel.sdk.api.response

import com.garsarel.sdk.db.table.TableState
import kotlinx.serialization.Serializable

@Serializable
data class State(
    val id: Long,
    val country_id: Long,
    val name: String,
    var cities: List<City>? = null
) {
    /**
     * Copies only id, country_id and name, so cities stays null until assigned.
     */
    constructor(state: TableState) : this(
        id = state.id,
        country_id = state.country_id,
        name = state.name
    )

    /**
     * Returns just the name, replacing the generated data-class form.
     */
    override fun toString(): String {
        return name
    }
}
