/*
 * Serializable state row that can be built from either of two response shapes, a State or an
 * AppConfig.State entry.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.AppConfig
import com.garsarel.sdk.api.response.State
import kotlinx.serialization.Serializable

@Serializable
data class TableState(
    val id: Long,
    val name: String,
    val country_id: Long
){
    constructor(state: State): this(
        state.id,
        state.name,
        state.country_id
    )
    /**
     * AppConfig.State names the field countryId, which is stored as country_id.
     */
    constructor(state: AppConfig.State): this(
        state.id,
        state.name,
        state.countryId
    )
}
