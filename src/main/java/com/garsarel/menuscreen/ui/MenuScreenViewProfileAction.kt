/*
 * Turns a profile tap into MenuScreenAction.ViewProfile.
 */
package com.garsarel.menuscreen.ui

internal class MenuScreenViewProfileAction(
    private val onMenuScreenAction: (MenuScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke(): Unit = onMenuScreenAction(MenuScreenAction.ViewProfile)
}
