package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.foundation.pager.PagerState
import com.garsarel.sdk.api.response.LiveLesson
import kotlinx.coroutines.delay

// Moves to the next banner after each delay, wrapping back to the first one.
private suspend fun autoSlideBanners(
    bannersSlideDelay: Long,
    pagerState: PagerState,
    liveClasses: List<LiveLesson>
) {
    // Runs until the caller's coroutine is cancelled.
    repeat(Int.MAX_VALUE) {
        delay(bannersSlideDelay)
        // With three banners, page 2 wraps back to 0.
        val nextPage =
            if (pagerState.currentPage < liveClasses.lastIndex) pagerState.currentPage + 1 else 0
        // This suspends until the scroll ends, so the next delay starts after the animation.
        pagerState.animateScrollToPage(nextPage)
    }
}
