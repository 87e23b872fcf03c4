/*
 * Repeats a PresenterBackgroundHaloImage call with its stored modifier and default mask, taking p1
 * as composer; p2 is ignored and changed gets 0x1 set first.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class PresenterBackgroundHaloImageContent(
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        PresenterBackgroundHaloImage(
            modifier = modifier,
            composer = p1,
            changed = updateChangedFlags(changed or 0x1),
            default = default
        )
    }
}
