/*
 * Holds every argument of HomeScreenNotificationIcon so the composable can be called again with
 * the same inputs when its restart scope is invalidated.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class HomeScreenNotificationIconRecompose(
    private val modifier: Modifier,
    private val notificationCount: Int,
    private val isDisabled: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // The Int passed in is unused; the call gets the captured change flags with bit 1 added,
        // plus the original defaults mask.
        HomeScreenNotificationIcon(
            modifier,
            notificationCount,
            isDisabled,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
