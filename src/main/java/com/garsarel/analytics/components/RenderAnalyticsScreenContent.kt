/*
 * Restartable composable body that reports a screen name with its attribute map through a launched
 * effect, then composes the given content. The Analytics used comes from the constructor or, when
 * bit 2 of defaultFlags is set, from LocalAnalytics. If the restart group yields a scope, a new
 * instance carrying the resolved values becomes its block.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.analytics.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags
import unnamed.Analytics
import unnamed.Effects

internal class RenderAnalyticsScreenContent(
    private val event: String,
    private val map: Map<String, Any>,
    private val analytics: Analytics?,
    private val content: Function2<Composer, Int, Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is forced on, e.g. changedFlags 2 becomes 3 before updateChangedFlags.
        val changed1 = updateChangedFlags(changedFlags or 0b1)
        val default1 = defaultFlags
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-117337024)

        // Without an explicit analytics argument, the one provided by the composition is used
        val changed2 = if ((default1 and 4) != 0) changed1 and (0b1110000000).inv() else changed1
        // defaultFlags 4 selects LocalAnalytics, and 0 keeps the analytics argument, even when it
        // is null.
        val analytics1 = if ((default1 and 4) != 0) {
            composerImpl.consume(LocalAnalytics) as Analytics?
        } else {
            analytics
        }
        Effects.launchedEffect(
            Unit,
            { analytics1!!.trackScreen(event, map) },
            composerImpl
        )
        // Content gets bits 10 to 12 of changed2, e.g. changed2 0x800 gives (0x800 shr 9) and 0xe
        // = 4.
        content.invoke(composerImpl, (changed2 shr 9) and 0xe)
        // A restart keeps defaultFlags, so with bit 2 set the local is consulted again.
        composerImpl.endRestartGroup()?.let {
            it.block = RenderAnalyticsScreenContent(
                event = event,
                map = map,
                analytics = analytics1,
                content = content,
                changedFlags = changed1,
                defaultFlags = default1
            )
        }
    }

}
