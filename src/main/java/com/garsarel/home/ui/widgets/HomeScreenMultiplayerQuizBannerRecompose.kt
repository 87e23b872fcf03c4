/*
 * Captures the banner's arguments so Compose can rerun HomeScreenMultiplayerQuizBanner with the
 * same modifier, disabled flag, click handler and defaults mask when its scope is invalidated.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class HomeScreenMultiplayerQuizBannerRecompose(
    private val modifier: Modifier,
    private val isDisabled: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // The incoming Int is ignored; the change flags come from the captured value with bit 1
        // added.
        HomeScreenMultiplayerQuizBanner(
            modifier,
            isDisabled,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
