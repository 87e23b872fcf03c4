/*
 * Decodes a country entry and overrides the status, message and description properties of
 * BaseData.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Decoding fails if lesson_id or country_id is missing, since neither has a default.
 */
@Serializable
data class CountryResponse(
        val name: String? = null,
        val lesson_id: Int,
        val country_id: Long,
        val position : Int? = null,
        override val status: String? = null,
        override val message: String? = null,
        override val description: String? = null
): BaseData()
