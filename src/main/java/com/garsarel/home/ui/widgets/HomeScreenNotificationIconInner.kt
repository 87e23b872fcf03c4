/*
 * Lays out the notification icon as a BadgedBox whose badge depends on the count and whose icon
 * content is a shared singleton.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composer

internal class HomeScreenNotificationIconInner(
    private val notificationCount: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i1: Int) {
        // Returns early without drawing when the flags mark no change and the composer can skip.
        if ((i1 and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        BadgedBox(
            badge = HomeScreenNotificationIconBadgedBox(notificationCount),
            content = HomeScreenNotificationIconSingletons.iconContent,
        )
    }
}
