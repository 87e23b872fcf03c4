/*
 * Semantics block for a menu item: when invoked, it copies the item's contentDescription onto the
 * receiver, so accessibility services read that text.
 */
package com.garsarel.menuscreen.ui.widgets

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import unnamed.MenuItem

internal class MenuItemSemantics(
    private val menuItem: MenuItem
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = menuItem.contentDescription
    }
}
