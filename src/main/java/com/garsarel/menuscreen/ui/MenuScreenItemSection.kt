/*
 * Decides what a tap on a menu item does. Items found in menuItemsToDisableIfOffline, compared
 * with contains and so by equality, open the no-internet sheet through a coroutine on the given
 * scope, because showing the sheet is a suspend call. Any other item is dispatched as ItemClicked.
 * No offline flag is read here, so list membership alone picks the branch.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MenuScreenItemSection(
    private val menuItemsToDisableIfOffline: List<MenuItem>,
    private val coroutineScope: CoroutineScope,
    private val noInternetDialogBottomSheetState: SheetState,
    private val onMenuScreenAction: (MenuScreenAction) -> Unit,
) : (MenuItem) -> Unit {
    override fun invoke(menuItemClicked: MenuItem) {
        val onItemClick = MenuScreenItemClick(onMenuScreenAction, menuItemClicked)
        // Items that need a connection open the no-internet sheet instead of their action.
        if (menuItemsToDisableIfOffline.contains(menuItemClicked)) {
            coroutineScope.launch {
                handleMenuItemClick(noInternetDialogBottomSheetState)
            }
        } else {
            onItemClick()
        }
    }
}
