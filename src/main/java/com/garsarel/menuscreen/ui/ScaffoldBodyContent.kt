/*
 * Supplies the scaffold body as a composable lambda that takes the scaffold's inner padding and
 * lays out the menu in a full-size LazyColumn. Menu state, view model, click callback and dialog
 * flag pass unchanged to LazyMenuItemsBuilder, which fills the list.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import unnamed.MenuItem

@Composable
internal fun ScaffoldBodyContent(
    menuItems: MutableState<MutableList<MenuItem>>,
    viewModel: AccountAndPrivacyScreenViewModel,
    onMenuItemClick: (MenuItem) -> Unit,
    shouldShowDialog: MutableState<Boolean>
) = @Composable { scaffoldPadding: PaddingValues ->
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(scaffoldPadding)
            .background(MaterialTheme.colorScheme.surface),
        content = LazyMenuItemsBuilder(menuItems, viewModel, onMenuItemClick, shouldShowDialog)
    )
}
