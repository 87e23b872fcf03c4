package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when badges is absent.
 */
@Serializable
data class AppConfig(
    val badges: List<Badge>,
) {
    /**
     * subject_id may be missing or null; every other field has no default, so a badge lacking one
     * fails decoding.
     */
    @Serializable
    data class Badge(
        @SerialName("created_at") val createdAt: String,
        val description: String,
        @SerialName("display_name") val displayName: String,
        val grades: List<Long>,
        @SerialName("icon_thumb") val iconThumb: String,
        @SerialName("icon_updated_at") val iconUpdatedAt: String,
        val id: Long,
        val key: String,
        @SerialName("published_at") val publishedAt: String,
        @SerialName("subject_id") val subjectId: Long? = null,
        @SerialName("updated_at") val updatedAt: String,
    )
}
