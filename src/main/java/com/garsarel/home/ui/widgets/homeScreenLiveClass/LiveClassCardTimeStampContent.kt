/*
 * Keeps modifier, status text and time stamp for one LiveClassCardTimeStamp call; invoke repeats
 * that call with p1 as composer, the stored default mask, and changed with bit 0x1 set before
 * updateChangedFlags.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class LiveClassCardTimeStampContent(
    private val modifier: Modifier,
    private val liveClassStatus: String,
    private val timeStamp: String,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        LiveClassCardTimeStamp(
            modifier = modifier,
            liveClassStatus = liveClassStatus,
            timeStamp = timeStamp,
            composer = p1,
            changed = updateChangedFlags(changed or 0x1),
            default = default
        )
    }
}
