/*
 * Captures the arguments of one HomeScreenLiveClassCardHeader call; invoke replays them with the
 * composer from p1, so the same header can be composed again with identical modifier, liveClass
 * and default mask.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.garsarel.sdk.api.response.LiveLesson

internal class HomeScreenLiveClassCardHeaderContent(
    private val modifier: Modifier,
    private val liveClass: LiveLesson,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        HomeScreenLiveClassCardHeader(
            modifier = modifier,
            liveClass = liveClass,
            composer = p1,
            changed = updateChangedFlags(changed or 0x1),
            default = default
        )
    }
}
