/*
 * Builds the header entry at the top of the menu list from the view state's avatar URL and full
 * name. Taps on the header's profile controls become MenuScreenAction.ViewProfile through a
 * MenuScreenViewProfileAction. That handler is remembered per onMenuScreenAction, so it stays the
 * same object between recompositions.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class MenuScreenItemLazyContent(
    private val menuScreenViewState: MenuScreenViewState,
    private val onMenuScreenAction: (MenuScreenAction) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope): Unit {
        val onViewProfileClick = remember(onMenuScreenAction) {
            MenuScreenViewProfileAction(onMenuScreenAction)
        }
        MenuHeader(
            modifier = Modifier.background(MaterialTheme.colorScheme.background),
            avatarUrl = menuScreenViewState.avatarUrl,
            userFullName = menuScreenViewState.fullName,
            onViewProfileButtonClick = onViewProfileClick,
        )
    }
}
