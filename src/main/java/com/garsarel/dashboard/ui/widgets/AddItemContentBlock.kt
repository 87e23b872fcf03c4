/*
 * Calls AddItem again with the captured scope, item, states and callback, using the Composer
 * supplied when it runs.
 */
package com.garsarel.dashboard.ui.widgets

import unnamed.BottomNavBarItem
import unnamed.d51
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

internal class AddItemContentBlock(
    private val scope: RowScope,
    private val navBarItem: BottomNavBarItem,
    private val isDisabled: Boolean,
    private val isSelected: Boolean,
    private val onClick: (BottomNavBarItem) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedBits: Int) {
        // changedBits is ignored; instead the captured changed value, with bit 0 set by or 1, is
        // passed through d51.d1.
        com.garsarel.dashboard.ui.widgets.AddItem(
            scope = scope,
            navBarItem = navBarItem,
            isDisabled = isDisabled,
            isSelected = isSelected,
            onClick = onClick,
            composer = composer,
            changed = d51.d1(changed or 1),
        )
    }
}
