/*
 * Captures every argument of HomeScreenLiveClassesList so that invoke can call it again with the
 * same values and the composer it is given.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import com.garsarel.sdk.api.response.LiveLesson
import unnamed.ChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Runs [HomeScreenLiveClassesList] again with the captured arguments when its scope is recomposed.
 */
internal class HomeScreenLiveClassesListRestart(
    private val modifier: Modifier?,
    private val isDisabled: Boolean,
    private val liveClasses: List<LiveLesson>,
    private val onSeeAllClick: () -> Unit,
    private val onLiveClassCardClick: (LiveLesson) -> Unit,
    private val onLiveClassItemPrimaryButtonClick: (LiveLesson) -> Unit,
    private val changed: Int,
    private val defaultBits: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are ignored. The low bit is set on the captured changed value before
     * ChangedFlags.update, and defaultBits passes through unchanged, so each restart replays the
     * first call's arguments.
     */
    override fun invoke(composer: Composer, flags: Int) = HomeScreenLiveClassesList(
        modifier,
        isDisabled,
        liveClasses,
        onSeeAllClick,
        onLiveClassCardClick,
        onLiveClassItemPrimaryButtonClick,
        composer,
        ChangedFlags.update(changed or 1),
        defaultBits,
    )
}
