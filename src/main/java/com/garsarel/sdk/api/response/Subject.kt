/*
 * Serializable subject record; its snake_case property names are used unchanged as serialized
 * keys.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class Subject(
    val id: Long,
    val name: String,
    val content_code: String,
    val locale_id: Long,
)
