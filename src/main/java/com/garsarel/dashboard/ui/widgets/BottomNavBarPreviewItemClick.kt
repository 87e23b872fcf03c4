/*
 * Click callback for the preview bar that ignores the item it receives.
 */
package com.garsarel.dashboard.ui.widgets

import unnamed.BottomNavBarItem

internal object BottomNavBarPreviewItemClick : (BottomNavBarItem) -> Unit {
    override fun invoke(navBarItem: BottomNavBarItem) {
        // no-op
    }
}
