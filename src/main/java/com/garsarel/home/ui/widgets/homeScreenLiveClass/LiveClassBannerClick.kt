/*
 * Binds one live lesson to the banner click callback, so invoking this zero-argument function
 * reports exactly that lesson to the callback.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import com.garsarel.sdk.api.response.LiveLesson

private class LiveClassBannerClick(
    private val onLiveClassScreenBannerClick: (LiveLesson) -> Unit,
    private val liveClass: LiveLesson
) : () -> Unit {

    override fun invoke() {

        onLiveClassScreenBannerClick(liveClass)
    }
}
