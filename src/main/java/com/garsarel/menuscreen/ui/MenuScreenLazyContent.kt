/*
 * Fills the menu LazyColumn in a fixed order: the profile header item, then a debug card only when
 * BuildConfig.DEBUG is true, then one MenuSection per inner list of menuSectionsAndItems. Every
 * section gets the same offline-disable list and its own MenuScreenItemSection. That handler
 * routes taps either to the no-internet sheet or to onMenuScreenAction. An empty
 * menuSectionsAndItems leaves only the header and, in debug builds, the debug card.
 */
package com.garsarel.menuscreen.ui

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import com.garsarel.BuildConfig
import com.garsarel.menuscreen.ui.widgets.MenuSection

internal class MenuScreenLazyContent(
    private val menuSectionsAndItems: List<List<MenuItem>>,
    private val menuScreenViewState: MenuScreenViewState,
    private val onMenuScreenAction: (MenuScreenAction) -> Unit,
    private val clipboardManager: ClipboardManager,
    private val context: Context,
    private val menuItemsToDisableIfOffline: List<MenuItem>,
    private val coroutineScope: CoroutineScope,
    private val noInternetDialogBottomSheetState: SheetState,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope): Unit = with(lazyColumn) {
        item(
            content = MenuScreenItemLazyContent(
                menuScreenViewState = menuScreenViewState,
                onMenuScreenAction = onMenuScreenAction,
            ),
        )
        // Release builds never add the debug card, so the header is followed directly by the first
        // section.
        if (BuildConfig.DEBUG) {
            item(
                content = MenuScreenDebugItemContent(
                    clipboardManager = clipboardManager,
                    context = context,
                ),
            )
        }
        // With three sections, indices 0 and 1 get 0 dp bottom padding, while index 2, equal to
        // size - 1, gets 10 dp.
        menuSectionsAndItems.forEachIndexed { index, sectionItems ->
            // Only the last section gets extra bottom spacing.
            MenuSection(
                Modifier.padding(bottom = if (index == menuSectionsAndItems.size - 1) 10.dp else 0.dp),
                sectionItems,
                menuItemsToDisableIfOffline,
                MenuScreenItemSection(
                    menuItemsToDisableIfOffline = menuItemsToDisableIfOffline,
                    coroutineScope = coroutineScope,
                    noInternetDialogBottomSheetState = noInternetDialogBottomSheetState,
                    onMenuScreenAction = onMenuScreenAction,
                ),
            )
        }
    }
}
