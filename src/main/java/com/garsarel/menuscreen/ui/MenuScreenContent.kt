/*
 * Lays out the menu screen body inside the scaffold: a full-size LazyColumn holding the header and
 * menu sections, followed by the no-internet bottom sheet. The same
 * noInternetDialogBottomSheetState and coroutineScope go to both. Item handlers built in the lazy
 * content can therefore show the sheet that is declared here. The sheet's bottom padding is taken
 * from the scaffold padding, so it clears the same bottom inset as the list.
 */
package com.garsarel.menuscreen.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import com.garsarel.designsystem.components.BottomSheetDialogHelper
import kotlinx.coroutines.CoroutineScope

internal class MenuScreenContent(
    private val noInternetDialogBottomSheetState: SheetState,
    private val coroutineScope: CoroutineScope,
    private val menuSectionsAndItems: List<List<MenuItem>>,
    private val menuScreenViewState: MenuScreenViewState,
    private val onMenuScreenAction: (MenuScreenAction) -> Unit,
    private val clipboardManager: ClipboardManager,
    private val context: Context,
    private val menuItemsToDisableIfOffline: List<MenuItem>,
    private val isOfflineUpdate: State<Boolean>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(scaffoldPadding: PaddingValues) {
        // rememberLazyListState keeps the scroll position across recompositions of this content.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(scaffoldPadding)
                .background(MaterialTheme.colorScheme.background),
            state = rememberLazyListState(),
            content = MenuScreenLazyContent(
                menuSectionsAndItems = menuSectionsAndItems,
                menuScreenViewState = menuScreenViewState,
                onMenuScreenAction = onMenuScreenAction,
                clipboardManager = clipboardManager,
                context = context,
                menuItemsToDisableIfOffline = menuItemsToDisableIfOffline,
                coroutineScope = coroutineScope,
                noInternetDialogBottomSheetState = noInternetDialogBottomSheetState,
            ),
        )
        // The sheet gets the State object, not its value, so the offline flag is read inside the
        // sheet content and only that content needs to recompose when the flag changes.
        BottomSheetDialogHelper.show(
            Modifier.padding(bottom = scaffoldPadding.calculateBottomPadding()),
            noInternetDialogBottomSheetState,
            coroutineScope,
            content = MenuScreenOfflineSheet(
                isOfflineUpdate = isOfflineUpdate,
            ),
        )
    }
}
