/*
 * Calling this with a Composer re-runs LiveClassesScreenListItems with the captured modifier,
 * filtered lesson list, item click callback and default mask. Bit 0 is set on the stored changed
 * mask before it goes through updateChangedFlags.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.garsarel.sdk.api.response.LiveLesson

internal class LiveClassesScreenListItemsContent(
    private val modifier: Modifier,
    private val liveClassesFiltered: List<LiveLesson>,
    private val onLiveClassItemClick: (LiveLesson) -> Unit,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        force: Int
    ) = LiveClassesScreenListItems(
        modifier,
        liveClassesFiltered,
        onLiveClassItemClick,
        composer,
        updateChangedFlags(changed or 1),
        default
    )
}
