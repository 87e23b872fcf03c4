/*
 * Turns onMenuItemClick into a String callback that ignores its argument and passes the stored
 * item.
 */
package com.garsarel.menuscreen.ui.widgets

import unnamed.MenuItem

internal class MenuListSectionItemClick(
    private val onMenuItemClick: (MenuItem) -> Unit,
    private final val menuItem: MenuItem
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onMenuItemClick(menuItem)
    }
}
