/*
 * Holds modifier and status for a StatusIndicatorIcon call and makes it again on invoke, so the
 * icon can be composed anew with the same values; p1 supplies the composer.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class StatusIndicatorIconContent(
    private val modifier: Modifier,
    private val status: String,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        StatusIndicatorIcon(
            modifier = modifier,
            status = status,
            composer = p1,
            changed = updateChangedFlags(changed or 0x1),
            default = default
        )
    }
}
