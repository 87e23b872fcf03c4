/*
 * Holds a city's id, name and state id as one serializable row, and maps two different API city
 * response types into that shape.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.AppConfig
import com.garsarel.sdk.api.response.City
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableCity(
    @SerialName("id") val id: Long,
    @SerialName("name") val name: String,
    @SerialName("state_id") val state_id: Long
) {
    /**
     * Same mapping as the next constructor, except the state id comes from stateId.
     */
    constructor(city: AppConfig.City) : this(
        id = city.id,
        name = city.name,
        state_id = city.stateId
    )

    constructor(city: City) : this(
        id = city.id,
        name = city.name,
        state_id = city.state_id
    )
}
