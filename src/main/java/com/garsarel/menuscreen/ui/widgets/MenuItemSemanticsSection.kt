/*
 * Same body as MenuItemSemantics: invoking it sets the receiver's content description from the
 * menu item's contentDescription.
 */
package com.garsarel.menuscreen.ui.widgets

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import unnamed.MenuItem

internal class MenuItemSemanticsSection(
    private val menuItem: MenuItem
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = menuItem.contentDescription
    }
}
