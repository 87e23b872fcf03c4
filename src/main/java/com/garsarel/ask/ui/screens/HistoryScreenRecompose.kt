/*
 * Restart block for HistoryScreen: calls it again with the captured navController and viewModel,
 * passing changed with its lowest bit set through RecomposeFlags.updateChangedFlags.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.runtime.Composer

import unnamed.NavigationHost
import unnamed.RecomposeFlags

internal class HistoryScreenRecompose(
    private val navController: NavigationHost,
    private val viewModel: HistoryViewModel,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        HistoryScreen(navController, viewModel, p1, RecomposeFlags.updateChangedFlags(changed or 1))
    }

}
