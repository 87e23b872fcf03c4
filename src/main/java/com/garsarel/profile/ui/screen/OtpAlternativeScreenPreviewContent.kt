/*
 * Renders the screen preview inside AppTheme within a restart group and skips the body when the
 * composer allows it. It then registers a new instance carrying the computed flags so the preview
 * can be drawn again.
 */
package com.garsarel.profile.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.AppTheme

internal class OtpAlternativeScreenPreviewContent(
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        val flags = updateChangedFlags(changed or 1)
        // The cast throws if p1 is null, so a composer must always be passed.
        val `$composer$iv` = p1 as Composer
        `$composer$iv`.startRestartGroup(-601865165)
        if (flags == 0 && `$composer$iv`.skipping) {
            `$composer$iv`.skipToGroupEnd()
        } else {
            AppTheme(false, OTPAlternativeScreenComposables.previewContent, `$composer$iv`, 48, 1)
        }
        // Schedules this preview again when its scope is invalidated.
        `$composer$iv`.endRestartGroup()?.updateScope(OtpAlternativeScreenPreviewContent(flags))
    }
}
