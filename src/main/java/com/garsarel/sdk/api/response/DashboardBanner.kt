/*
 * Holds one dashboard banner with app and web URLs; both deep links may be absent and then default
 * to null.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class DashboardBanner(
    val position: Int,
    val name: String,
    val banner_url: String,
    val banner_url_web: String,
    val deep_link: String?=null,
    val deep_link_web: String?=null,
    val code: String,
)
