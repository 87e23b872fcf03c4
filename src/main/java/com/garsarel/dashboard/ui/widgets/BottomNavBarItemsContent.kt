/*
 * Emits one AddItem for each navBarItems entry, in list order, into the RowScope it receives.
 * Every item gets the same isDisabled and onItemClick, and each item's selection is worked out
 * from navBackStackEntry.
 */
package com.garsarel.dashboard.ui.widgets

import androidx.navigation.b
import androidx.navigation.f
import unnamed.BottomNavBarItem
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import unnamed.wka
import androidx.compose.runtime.*

internal class BottomNavBarItemsContent(
    private val navBarItems: List<BottomNavBarItem>,
    private val isDisabled: Boolean,
    private val onItemClick: (BottomNavBarItem) -> Unit,
    private val navBackStackEntry: wka,
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(
        navigationBar: RowScope,
        composer: Composer,
        changedFlags: Int,
    ) {
        var changed = changedFlags
        // When bits 1 to 3 say nothing yet about navigationBar, 4 or 2 is added, depending on
        // changed(navigationBar).
        if ((changed and 0x0e) == 0) {
            changed = changed or if (composer.changed(navigationBar)) 4 else 2
        }
        // Returns early when the composer is skipping and, among bits 0, 1, 3, 4 and 6 (mask
        // 0x5b), only bits 1 and 4 (0x12) are set.
        if ((changed and 0x5b) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // An empty list emits nothing. A null entry value or a null destination makes isSelected
        // false.
        navBarItems.forEach { navBarItem ->
            // Selected when the item's route is in the current destination's hierarchy
            val isSelected = (navBackStackEntry.value as b?)?.b?.let { destination ->
                f.e(destination).any { it.i == navBarItem.route }
            } ?: false

            // Only bits 1 to 3 (0x0e), the bits that describe navigationBar, are forwarded to each
            // item.
            AddItem(
                scope = navigationBar,
                navBarItem = navBarItem,
                isDisabled = isDisabled,
                isSelected = isSelected,
                onClick = onItemClick,
                composer = composer,
                changed = changed and 0x0e,
            )
        }
    }
}
