/*
 * Calling this with a Composer re-runs LiveClassScreenListItem with the captured modifier, lesson,
 * click callback and default mask. The stored changed mask gets bit 0 set and passes through
 * updateChangedFlags. The incoming force argument is not read.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.garsarel.sdk.api.response.LiveLesson

internal class LiveClassScreenListItemContent(
    private val modifier: Modifier,
    private val liveClass: LiveLesson,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        force: Int
    ) = LiveClassScreenListItem(
        modifier,
        liveClass,
        onClick,
        composer,
        updateChangedFlags(changed or 1),
        default
    )
}
