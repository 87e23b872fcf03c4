/*
 * Preview body composing one enabled MenuListItem for thirdSectionFirstItem with a no-op click.
 */
package com.garsarel.menuscreen.ui.widgets

import androidx.compose.runtime.Composer
import unnamed.MenuItemKind

object MenuListItemPreviewContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Skips only when the checked flag bits equal 2 and the composer allows skipping.
        if ((flags and 0xB) != 2 || !composer.skipping) {
            MenuListItem(null, MenuItemKind.thirdSectionFirstItem, false, {}, composer, 3504, 1)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
