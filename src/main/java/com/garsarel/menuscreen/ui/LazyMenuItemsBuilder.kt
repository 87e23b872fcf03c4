/*
 * Produces the LazyColumn content lambda, which adds one entry per current menu item to the given
 * scope and routes row clicks through MenuItemClickHandler.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.garsarel.menuscreen.ui.widgets.menuItems
import unnamed.MenuItem

@Composable
internal fun LazyMenuItemsBuilder(
    menuItems: MutableState<MutableList<MenuItem>>,
    viewModel: AccountAndPrivacyScreenViewModel,
    onMenuItemClick: (MenuItem) -> Unit,
    shouldShowDialog: MutableState<Boolean>
) = { lazyColumn: LazyListScope ->
    lazyColumn.menuItems(
        menuItems.value,
        onMenuItemClick = MenuItemClickHandler(viewModel, onMenuItemClick, shouldShowDialog)
    )
}
