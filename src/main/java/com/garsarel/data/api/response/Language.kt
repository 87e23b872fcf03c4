package com.garsarel.data.api.response

/**
 * The content language of a grade; only updated_at may be missing.
 */
data class Language(
    val id: Long,
    val name: String,
    val language_code: String,
    val updated_at: String? = null
)
