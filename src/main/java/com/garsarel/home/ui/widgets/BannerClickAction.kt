/*
 * Calls the stored click callback with its captured banner when invoked.
 */
package com.garsarel.home.ui.widgets

import unnamed.Banner

class BannerClickAction(
    private val onBannerSliderItemClick: (Banner) -> Unit,
    private val banner: Banner,
) : Function0<Unit> {
    override fun invoke() {
        onBannerSliderItemClick(banner)
    }
}
