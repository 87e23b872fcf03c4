/*
 * Wraps onClick as a no-argument function that always calls it with the stored navBarItem.
 */
package com.garsarel.dashboard.ui.widgets

import unnamed.BottomNavBarItem

internal class AddItemClickAction(
    private val onClick: (BottomNavBarItem) -> Unit,
    private val navBarItem: BottomNavBarItem,
) : () -> Unit {

    override fun invoke() {
        onClick(navBarItem)
    }
}
