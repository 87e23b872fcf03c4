/*
 * Holds the banner carousel's modifier, lessons, slide delay and click callback as fields and
 * passes them unchanged to LiveClassScreenBanners when invoked as a composable lambda, so the
 * carousel always renders with the values captured at construction.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.garsarel.sdk.api.response.LiveLesson

private class LiveClassBannersContent(
    private val modifier: Modifier,
    private val liveClasses: List<LiveLesson>,
    private val bannersSlideDelay: Long,
    private val onLiveClassScreenBannerClick: (LiveLesson) -> Unit
) : @Composable (Composer, Int) -> Unit {

    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        LiveClassScreenBanners(
            modifier = modifier,
            liveClasses = liveClasses,
            bannersSlideDelay = bannersSlideDelay,
            onLiveClassScreenBannerClick = onLiveClassScreenBannerClick
        )
    }
}
