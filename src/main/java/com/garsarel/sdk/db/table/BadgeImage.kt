package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable

/**
 *
 * Data class representing a badge image.
 *
 * @property id Identifier for the badge image.
 * @property file_url URL of the badge image.
 * @property isDownloaded Flag indicating whether the badge image is downloaded.
 */
@Serializable
data class BadgeImage(
    val id : Long,
    val file_url: String,
    val isDownloaded: Boolean,
)
