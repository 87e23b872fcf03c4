/*
 * Preview wrapper that opens a restart group and uses the flags and the composer to decide whether
 * the countries function changed. It then either draws AppTheme around OnboardingScreenPreviewBody
 * or skips. When the group ends, it registers a fresh instance with the same countries and the
 * updated flags, so Compose can run it again.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.AppTheme
import com.garsarel.sdk.api.response.Country

private class OnboardingScreenPreviewContent(
    private val countries: Function2<Composer, Int, List<Country>>,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val valChanged = updateChangedFlags(this.changed or 1)
        p1!!.startRestartGroup(0xC80054)
        // Marks the countries argument as changed or unchanged unless the caller already knows
        val dirty = if ((valChanged and 0xe) == 0) {
            (if (p1.changed(this.countries)) 4 else 2) or valChanged
        } else {
            valChanged
        }
        // For example, valChanged 1 with a changed list gives dirty 4 or 1 = 5. Since 5 and 0xb is
        // 1, not 2, the theme is drawn.
        if ((dirty and 0xb) != 2 || !p1.skipping) {
            AppTheme(
                false,
                composableLambda(p1, 1140046122, true, OnboardingScreenPreviewBody(this.countries)),
                p1, 48, 1
            )
        } else {
            p1.skipToGroupEnd()
        }
        p1.endRestartGroup()
            ?.updateScope(OnboardingScreenPreviewContent(this.countries, valChanged))
    }
}
