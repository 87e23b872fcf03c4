/*
 * Holds every argument of one HomeScreenLiveClassCardBody call so the call can be repeated later
 * with the same values; invoke passes them through unchanged except for the composer, which comes
 * from p1, and the changed flags.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.garsarel.sdk.api.response.LiveLesson

internal class HomeScreenLiveClassCardBodyContent(
    private val modifier: Modifier,
    private val liveClass: LiveLesson,
    private val isMainActionButtonDisabled: Boolean,
    private val onMainActionButtonClick: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer?, Int, Unit> {

    /**
     * p2 is not read; all flags come from the stored changed value.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        HomeScreenLiveClassCardBody(
            modifier = modifier,
            liveClass = liveClass,
            isMainActionButtonDisabled = isMainActionButtonDisabled,
            onMainActionButtonClick = onMainActionButtonClick,
            composer = p1,
            changed = updateChangedFlags(changed or 0x1),
            default = default
        )
    }
}
