/*
 * Recomposes CompositionAnalyticsProvider with the stored block on the composer passed to invoke,
 * reusing the saved flags.
 */
package com.garsarel.analytics.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class CompositionAnalyticsProviderUpdate(
    private val block: Function2<Composer, Int, Unit>,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is forced on before updateChangedFlags sees the flags, e.g. stored flags 4 become
        // 5.
        CompositionAnalyticsProvider(block, composer, updateChangedFlags(changedFlags or 0b1))
    }
}
