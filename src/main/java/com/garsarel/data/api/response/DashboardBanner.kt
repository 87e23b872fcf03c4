/*
 * Describes one dashboard banner, with separate image URLs and deep links for app and web.
 */
package com.garsarel.data.api.response

data class DashboardBanner(
    val position: Int,
    val name: String,
    val banner_url: String,
    val banner_url_web: String,
    val deep_link: String?,
    val deep_link_web: String,
    val code: String
)
