/*
 * Wraps a no-argument click that passes the menu item's route to onClick.
 */
package com.garsarel.menuscreen.ui.widgets

import unnamed.MenuItem

internal class MenuItemClick(
    private val onClick: (String) -> Unit,
    private val menuItem: MenuItem
) : Function0<Unit> {
    override fun invoke() {
        onClick(menuItem.route)
    }
}
