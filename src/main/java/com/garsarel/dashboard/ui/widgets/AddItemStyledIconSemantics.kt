/*
 * Semantics block that writes the stored item's iconRes onto the q1a receiver through
 * IconSemantics.setIconRes.
 */
package com.garsarel.dashboard.ui.widgets

import unnamed.BottomNavBarItem
import unnamed.IconSemantics
import unnamed.q1a

internal class AddItemStyledIconSemantics(
    private val navBarItem: BottomNavBarItem,
) : (q1a) -> Unit {

    override fun invoke(semantics: q1a) {
        IconSemantics.setIconRes(semantics, navBarItem.iconRes)
    }
}
