package com.garsarel.home.ui.widgets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay
import unnamed.Banner

// Moves the pager to the next banner after every delay and wraps back to the first one.
@OptIn(ExperimentalFoundationApi::class)
internal suspend fun autoSlide(
    slideDelay: Long,
    pagerState: PagerState,
    banners: List<Banner>,
) {
    // Runs until the coroutine is cancelled; cancellation takes effect during delay, so no page
    // change follows a cancel.
    repeat(Int.MAX_VALUE) {
        delay(slideDelay)
        // With 3 banners, j() returning 2 gives 0, and 1 gives 2. With no banners this is always
        // 0.
        val nextPage = if (pagerState.j() < banners.size - 1) pagerState.j() + 1 else 0
        pagerState.g(nextPage)
    }
}
