/*
 * Copies a State response's id, name and country_id one-to-one into a row.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.State

data class TableState(
    val id: Long,
    val name: String,
    val country_id: Long,
) {
    constructor(state: State) : this(
        id = state.id,
        name = state.name,
        country_id = state.country_id
    )
}
