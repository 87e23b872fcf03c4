/*
 * Restartable composable body that reports a named event with its attribute map through a launched
 * effect and then composes the given content. The Analytics used comes from the constructor or,
 * when bit 2 of defaultFlags is set, from LocalAnalytics. When the restart group yields a scope, a
 * new instance with the resolved values is installed as its block.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.analytics.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags
import unnamed.Analytics
import unnamed.Effects

internal class RenderAnalyticsEventContent(
    private val event: String,
    private val map: Map<String, Any>,
    private val analytics: Analytics?,
    private val content: Function2<Composer, Int, Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is forced on before updating, e.g. changedFlags 0 becomes 1 before
        // updateChangedFlags.
        val changed1 = updateChangedFlags(changedFlags or 0b1)
        val default1 = defaultFlags
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1938214130)

        // Without an explicit analytics argument, the one provided by the composition is used
        val changed2 = if ((default1 and 4) != 0) changed1 and (0b1110000000).inv() else changed1
        // defaultFlags 4 or 6 reads LocalAnalytics, while 0 or 2 keeps the constructor value.
        val analytics1 = if ((default1 and 4) != 0) {
            composerImpl.consume(LocalAnalytics) as Analytics?
        } else {
            analytics
        }
        Effects.launchedEffect(
            Unit,
            { analytics1!!.trackEvent(event, map) },
            composerImpl
        )
        // Content gets bits 10 to 12 of changed2, e.g. changed2 0x400 gives (0x400 shr 9) and 0xe
        // = 2.
        content.invoke(composerImpl, (changed2 shr 9) and 0xe)
        // The stored defaultFlags keep bit 2, so a restart still reads LocalAnalytics, and the
        // passed analytics only matters when that bit is clear.
        composerImpl.endRestartGroup()?.let {
            it.block = RenderAnalyticsEventContent(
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
