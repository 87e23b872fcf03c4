/*
 * Renders the text inside the notification badge by calling toString on the value it holds, which
 * is either the count itself or a localized string.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import unnamed.ih1

internal class HomeScreenNotificationIconBadgeContent(
    private val countDisplay: Comparable<*>,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(badgeScope: RowScope, composer: Composer, i: Int) {
        // Skips the Text call when the flags show nothing changed and the composer permits
        // skipping.
        if ((i and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        Text(text = countDisplay.toString(), color = ih1.f)
    }
}
