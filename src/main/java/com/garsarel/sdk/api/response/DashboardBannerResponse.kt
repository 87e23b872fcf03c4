package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the root response object returned when fetching dashboard banners.
 *
 * Contains a status and message indicating the result of the request,
 * along with the list of banners under the `data` field, mapped to [DashboardBanner] objects.
 */
@Serializable
data class DashboardBannerResponse(
    val status: String,
    val message: String,
    @SerialName("data")
    val banners: List<DashboardBanner>
)
