/*
 * Packs every argument of a HomeScreenLiveClassCard call, including both callbacks, so the full
 * card can be composed again from these stored values; invoke forwards them with p1 as composer
 * and leaves default untouched.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.garsarel.sdk.api.response.LiveLesson

internal class HomeScreenLiveClassCardWrapper(
    private val modifier: Modifier,
    private val liveClass: LiveLesson,
    private val isMainActionButtonDisabled: Boolean,
    private val onCardClick: () -> Unit,
    private val onMainActionButtonClick: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer?, Int, Unit> {

    /**
     * Only changed is adjusted, by setting 0x1 before updateChangedFlags; p2 is ignored.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        HomeScreenLiveClassCard(
            modifier = modifier,
            liveClass = liveClass,
            isMainActionButtonDisabled = isMainActionButtonDisabled,
            onCardClick = onCardClick,
            onMainActionButtonClick = onMainActionButtonClick,
            composer = p1,
            changed = updateChangedFlags(changed or 0x1),
            default = default
        )
    }
}
