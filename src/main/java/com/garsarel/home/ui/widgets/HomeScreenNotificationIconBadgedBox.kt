/*
 * Builds the badge slot for the notification icon. A count of zero or less shows nothing; any
 * other count shows a clipped Badge whose text comes from HomeScreenNotificationIconBadgeContent.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garsarel.R
import unnamed.qk9

internal class HomeScreenNotificationIconBadgedBox(
    private val notificationCount: Int,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(badgedBoxScope: BoxScope, composer: Composer, i: Int) {
        if ((i and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        /**
         * Notifications Badge
         */
        if (notificationCount > 0) {
            // Counts 1 through 9 are shown as the number itself; 10 or more use the nine-plus
            // string resource, so 12 shows that string rather than 12. Because the value is either
            // an Int or a String, the badge content takes a Comparable.
            val countDisplay = if (notificationCount <= 9) {
                notificationCount
            } else {
                stringResource(R.string.home_screen_notifications_9_plus)
            }
            Badge(
                modifier = Modifier.padding(0.dp).clip(qk9.a),
                content = HomeScreenNotificationIconBadgeContent(countDisplay),
            )
        }
    }
}
