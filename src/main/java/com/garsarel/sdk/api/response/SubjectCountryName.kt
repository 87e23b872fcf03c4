/*
 * Serializable record pairing a name with subject_id and country_id values, under its own id.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class SubjectCountryName(
    val id: Long,
    val name: String,
    val subject_id: Long,
    val country_id: Long,
)
