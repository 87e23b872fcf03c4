/*
 * Restartable composable body that logs an AnalyticsEvent as a screen and then composes the given
 * content. It builds a dirty mask from which parameters changed or were defaulted, and skips the
 * whole body when that mask and the composer allow it. A defaulted analytics is resolved from
 * LocalAnalytics, and the resolved value is saved in the block installed on the restart scope.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.analytics.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.AnalyticsTracking
import unnamed.Effects

internal class RenderAnalyticsScreenUpdate(
    private val event: AnalyticsEvent,
    private val analytics: Analytics?,
    private val content: Function2<Composer, Int, Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {

        var analytics1 = analytics
        val changed1 = updateChangedFlags(changedFlags or 0b1)
        val default1 = defaultFlags
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(2126666000)

        // Collect which parameters changed since the last composition
        var dirty = if ((default1 and 0b1) != 0) {
            // A defaulted event (bit 0 of defaultFlags) sets bits 1 and 2 without comparing;
            // otherwise event is compared only when bits 1 to 3 of changed1 are clear, adding 4 if
            // it changed and 2 if not.
            changed1 or 0b110
        } else if ((changed1 and 0b1110) == 0) {
            (if (composerImpl.changed(event)) 0b100 else 0b10) or changed1
        } else {
            changed1
        }

        if ((changed1 and 0b1110000) == 0) {
            // Analytics is compared only when its slot in changed1 is empty and it is not
            // defaulted; a change adds 0x20, otherwise 0x10.
            dirty = dirty or (if ((default1 and 0b10) == 0 && composerImpl.changed(analytics1)) 0b100000 else 0b10000)
        }

        if ((default1 and 0b100) != 0) {
            // A defaulted content sets bits 7 and 8; otherwise content is compared by instance,
            // adding 0x100 if changed and 0x80 if not.
            dirty = dirty or 0b110000000
        } else if ((changed1 and 0b1110000000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(content)) 0b100000000 else 0b10000000)
        }

        // The body is skipped only when masking with 0x2db leaves exactly 146 (0x92, bits 1, 4 and
        // 7) and the composer is skipping; a changed parameter sets 0x4, 0x20 or 0x100 instead of
        // 0x2, 0x10 or 0x80, so the masked value falls short of 146.
        if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.U()

            // On this branch a defaulted analytics keeps the stored value but loses its dirty bits
            // 4 to 6, while on the other branch it is read from LocalAnalytics.
            if ((changed1 and 0b1) != 0 && !composerImpl.B()) {
                composerImpl.skipToGroupEnd()
                if ((default1 and 0b10) != 0) {
                    dirty = dirty and 0b1110000.inv()
                }
            } else if ((default1 and 0b10) != 0) {
                analytics1 = composerImpl.consume(LocalAnalytics) as Analytics?
                dirty = dirty and 0b1110000.inv()
            }

            composerImpl.v()
            // The effect lambda captures this fixed copy rather than the reassignable analytics1.
            val analytics2 = analytics1
            Effects.launchedEffect(
                Unit,
                { AnalyticsTracking.logScreen(analytics2!!, event) },
                composerImpl
            )
            // Content gets bits 7 to 9 of dirty, e.g. dirty 0x80 gives (0x80 shr 6) and 0xe = 2.
            content.invoke(composerImpl, (dirty shr 6) and 0xe)
        }
        composerImpl.endRestartGroup()?.let {
            // The saved block holds analytics1 as resolved here, together with the original
            // defaultFlags.
            it.block = RenderAnalyticsScreenUpdate(
                event = event,
                analytics = analytics1,
                content = content,
                changedFlags = changed1,
                defaultFlags = default1
            )
        }
    }

}
