/*
 * Restart callback for DashboardCompleteYourProfile. It reruns that composable with the captured
 * modifier and defaults mask, passes the stored change flags with bit 1 added, and ignores its own
 * Int argument.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class HomeScreenPendingActionsCompleteYourProfileRecompose(
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        DashboardCompleteYourProfile(modifier, composer, updateChangedFlags(changed or 1), default)
    }
}
