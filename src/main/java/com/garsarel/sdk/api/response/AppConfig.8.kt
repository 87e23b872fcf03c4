package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Has no properties of its own; it only groups the nested response types.
 */
@Serializable
class AppConfig {

    /**
     * No field has a default, so decoding fails if any key is missing; SerialName binds the
     * snake_case JSON keys.
     */
    @Serializable
    data class Platform(
        val active: Int,
        @SerialName("created_at") val createdAt: String,
        val id: Int,
        @SerialName("platform_code") val platformCode: String,
        @SerialName("platform_name") val platformName: String,
        val position: Int,
        val token: String,
        @SerialName("updated_at") val updatedAt: String,
    )

    @Serializable
    data class GradeGroupPackage(
        val code: String,
        @SerialName("grade_groups") val gradeGroups: List<Long>,
        val id: Long,
        val name: String,
    )
}
