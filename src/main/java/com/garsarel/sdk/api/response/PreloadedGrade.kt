/*
 * Models one grade decoded from JSON, with its subjects nested.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three fields are renamed from wire keys; the vars allow reassignment after decoding.
 */
@Serializable
data class PreloadedGrade(
    @SerialName("id") val gradeId: Int,
    @SerialName("is_active") var active: Boolean,
    @SerialName("grade") var gradeName: String,
    var subjects: List<PreloadedSubject>
)
