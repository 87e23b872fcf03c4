/*
 * Serializable grade group that holds its grades list. No field has a default, so decoding fails
 * unless every key is present, including the snake_case ones.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GradeGroup(
    val code: String,
    @SerialName("country_id")
    val countryId: Long,
    @SerialName("display_name")
    val displayName: String,
    val grades: List<Grade>,
    val heirarchy: Int,
    val id: Long,
    val name: String
)
