/*
 * Describes one school entry decoded from JSON; only the start and end years may be absent from
 * the input.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Qualification (
    @SerialName("name_of_school")
    val nameOfSchool: String,
    @SerialName("start_year")
    val startYear: String? = null,
    @SerialName("end_year")
    val endYear: String? = null,
    val qualification: String,
    val course: String
)
