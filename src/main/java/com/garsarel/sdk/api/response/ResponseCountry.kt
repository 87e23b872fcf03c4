/*
 * Serializable country entry; name and position default to null when the input omits them.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseCountry(
    val id :Long,
    val name :String? = null,
    val subject_id : Int,
    val country_id : Long,
    val position : Int? = null
)
