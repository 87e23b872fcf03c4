/*
 * All four fields lack defaults, so decoding fails when any key is missing.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class TestPrepAliases(
    val id: Long,
    val name: String,
    val code: String,
    val grade_code: String,
)
