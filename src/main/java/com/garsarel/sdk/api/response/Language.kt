/*
 * Serializable language record where id, name and language_code are required and updated_at
 * defaults to null.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class Language(
    val id: Long,
    val name: String,
    val language_code: String,
    val updated_at: String? = null
)
