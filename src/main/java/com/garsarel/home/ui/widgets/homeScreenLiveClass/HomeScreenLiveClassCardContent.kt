/*
 * Draws the live class card as a full-width Column on the card background and shape, with the
 * header above the body. Both get the same liveClass, and only the body gets the disabled flag and
 * click callback. invoke either skips or builds that column and runs it straight away in p1.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garsarel.sdk.api.response.LiveLesson
import unnamed.AppColors
import unnamed.AppShapes

internal class HomeScreenLiveClassCardContent(
    private val liveClass: LiveLesson,
    private val isPrimaryActionButtonDisabled: Boolean,
    private val onMainActionButtonClick: () -> Unit,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        // Skips only when p2 masked with 0xB equals 0x2 and p1 is skipping: p2 = 2 gives 2 and may
        // skip, while p2 = 3 gives 3 and always composes.
        if ((p2 and 0xB) == 0x2 && p1!!.skipping) {
            p1.skipToGroupEnd()
            return
        }
        // Column is composable and this invoke is not: the column is composable content, run in p1.
        val column: @Composable () -> Unit = {
            Column(
                modifier = Modifier.background(AppColors.cardBackground, AppShapes.cardShape).fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HomeScreenLiveClassCardHeader(
                    liveClass = liveClass,
                    composer = p1,
                    changed = LiveLesson.`$stable` shl 0x3,
                    default = 0x1
                )
                HomeScreenLiveClassCardBody(
                    liveClass = liveClass,
                    isMainActionButtonDisabled = isPrimaryActionButtonDisabled,
                    onMainActionButtonClick = onMainActionButtonClick,
                    composer = p1,
                    changed = LiveLesson.`$stable` shl 0x3,
                    default = 0x1
                )
            }
        }
        // The cast succeeds only if the lambda object is also a two-argument function; it is then
        // called with p1, which must be non-null, and changed flags of 1.
        @Suppress("UNCHECKED_CAST")
        (column as (Composer, Int) -> Unit)(p1!!, 1)
    }
}
