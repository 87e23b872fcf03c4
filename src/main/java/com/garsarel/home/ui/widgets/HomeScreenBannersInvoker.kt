/*
 * Holds the four arguments for HomeScreenBanners and forwards them unchanged whenever the instance
 * is invoked from a composable context.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.Banner

// Runs HomeScreenBanners again with the captured arguments.
class HomeScreenBannersInvoker(
    private val modifier: Modifier,
    private val banners: List<Banner>,
    private val bannersSlideDelay: Long,
    private val onBannerSliderItemClick: (Banner) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Each call passes the stored values, so changed arguments need a new instance.
        HomeScreenBanners(
            modifier = modifier,
            banners = banners,
            bannersSlideDelay = bannersSlideDelay,
            onBannerSliderItemClick = onBannerSliderItemClick,
        )
    }
}
