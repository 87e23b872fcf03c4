/*
 * Gson fills banners from the JSON "data" key, next to the status and message strings.
 */
package com.garsarel.data.api.response

import com.google.gson.annotations.SerializedName

data class DashboardBannerResponse(
    val status: String,
    val message: String,
    @SerializedName("data") val banners: List<DashboardBanner>
)
