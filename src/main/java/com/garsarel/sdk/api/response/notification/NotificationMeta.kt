/*
 * Page position and counts for a paged notification list, decoded from snake_case JSON keys such
 * as current_page and last_page.
 */
package com.garsarel.sdk.api.response.notification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationMeta(
    @SerialName("current_page")
    val currentPage: Int,
    @SerialName("last_page")
    val lastPage: Int,
    @SerialName("per_page")
    val perPage: Int,
    val total: Int,
)
