/*
 * Stores a per-banner indicator width in shared Compose state, derived from a layout's measured
 * pixel width.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import unnamed.Banner

// Gives every indicator item an equal share of the measured width.
class BannerIndicatorWidthUpdater(
    private val banners: List<Banner>,
    private val density: Density,
    private val bannerIndicatorItemWidth: MutableState<Dp>,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(it: LayoutCoordinates) {
        // Empty lists are skipped, which avoids division by zero.
        if (banners.isNotEmpty()) {
            // Integer division: 1000 px over 3 banners gives 333 px, then converts to dp.
            bannerIndicatorItemWidth.value =
                with(density) { (it.size.width / banners.size).toDp() }
        }
    }
}
