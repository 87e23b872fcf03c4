/*
 * Wraps a click callback so that invoking this object just runs it.
 */
package com.garsarel.home.ui.widgets

internal class HomeScreenMultiplayerQuizBannerOnClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
