/*
 * Stores every BottomNavBar argument. When invoked, it calls BottomNavBar again with them and the
 * Composer it is given, so the bar can be rebuilt later with the same modifier, controller, items,
 * state and callback.
 */
package com.garsarel.dashboard.ui.widgets

import unnamed.BottomNavBarItem
import unnamed.d51
import unnamed.ma7
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer

internal class BottomNavBarRecomposeBlock(
    private val modifier: ma7,
    private val navController: NavHostController,
    private val navBarItems: List<BottomNavBarItem>,
    private val isDisabled: Boolean,
    private val onItemClick: (BottomNavBarItem) -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changedBits: Int,
    ) {
        // changedBits is unused. Bit 0 is forced on in the stored changed value before d51.d1,
        // while defaultMask passes through unchanged.
        com.garsarel.dashboard.ui.widgets.BottomNavBar(
            modifier = modifier,
            navController = navController,
            navBarItems = navBarItems,
            isDisabled = isDisabled,
            onItemClick = onItemClick,
            composer = composer,
            changed = d51.d1(changed or 0x1),
            defaultMask = defaultMask,
        )
    }
}
