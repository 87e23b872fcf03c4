/*
 * Reports MenuScreenAction.Start once per call; it is declared suspend but never suspends itself.
 */
package com.garsarel.menuscreen.ui

internal suspend fun menuScreenActionEffect(
    onMenuScreenAction: (MenuScreenAction) -> Unit,
) {
    onMenuScreenAction(MenuScreenAction.Start)
}
