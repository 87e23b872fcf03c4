/*
 * Builds the click handler for menu rows, splitting delete from all other items.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.runtime.MutableState
import unnamed.MenuItem
import unnamed.MenuItemKind

internal fun MenuItemClickHandler(
    viewModel: AccountAndPrivacyScreenViewModel,
    onMenuItemClick: (MenuItem) -> Unit,
    shouldShowDialog: MutableState<Boolean>
): (MenuItem) -> Unit {
    return { menuItem: MenuItem ->
        when (menuItem) {
            // A delete item is not forwarded to the caller; it records the DeleteAccount click on
            // the view model and raises the dialog flag so the confirmation appears.
            MenuItemKind.DELETE -> {
                viewModel.trackButtonClick(AccountAndPrivacyButtonClickEvent.DeleteAccount)
                shouldShowDialog.value = true
            }
            else -> {
                // Every other item goes straight to the caller's callback without tracking.
                onMenuItemClick(menuItem)
            }
        }
    }
}
