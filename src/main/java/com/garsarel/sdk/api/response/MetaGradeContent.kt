/*
 * Serializable holder tying one Language and one Grade to a list of ResponseBoard entries.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class MetaGradeContent(
    val language: Language,
    val grade: Grade,
    val boards: List<ResponseBoard>
)
