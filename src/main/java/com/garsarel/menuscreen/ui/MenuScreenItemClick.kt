/*
 * Turns a tap on one menu item into a MenuScreenAction.ItemClicked that carries that item.
 */
package com.garsarel.menuscreen.ui

internal class MenuScreenItemClick(
    private val onMenuScreenAction: (MenuScreenAction) -> Unit,
    private val menuItemClicked: MenuItem,
) : () -> Unit {
    override fun invoke(): Unit = onMenuScreenAction(MenuScreenAction.ItemClicked(menuItemClicked))
}
