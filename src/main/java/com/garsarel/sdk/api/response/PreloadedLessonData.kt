/*
 * Mutable id and file path pair, encoded and decoded by kotlinx.serialization.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class PreloadedLessonData(
    var id: Int,
    var filepath: String
)
