/*
 * Composes the history screen's top bar: AppTopBar titled with the R.string.history resource, with
 * navController.navigateBack as its back action.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.runtime.Composer

import com.garsarel.R
import com.garsarel.designsystem.components.AppTopBar

import unnamed.NavigationHost
import unnamed.UiUnits

internal class HistoryScreenTopBar(
    private val navController: NavigationHost,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        // AppTopBar is skipped only when (p2 and 0xb) equals 2 and the skipping check passes as well.
        if ((p2 and 0xb) != 2 || !p1!!.skipping) {
            // With p2 0 the mask gives 0, not 2, so AppTopBar always runs; a new bound reference
            // to navigateBack is created on each call.
            AppTopBar(
                UiUnits.stringResource(R.string.history, p1),
                null,
                0L,
                null,
                0L,
                0L,
                true,
                navController::navigateBack,
                p1,
                1572864,
                62,
            )
        } else {
            p1!!.skipToGroupEnd()
        }
    }
}
