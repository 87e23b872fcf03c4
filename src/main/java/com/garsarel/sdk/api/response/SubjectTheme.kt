/*
 * Holds a decoded subject theme.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * All fields lack defaults, so decoding needs every one.
 */
@Serializable
data class SubjectTheme(
    val created_at: String,
    val id: Int,
    val key: String,
    val name: String,
    val updated_at: String
)
