/*
 * Runs the wrapped composable block with a changed value of 0, unless the incoming changed flags
 * and the composer both allow skipping the group.
 */
package com.garsarel.analytics.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

internal class CompositionAnalyticsProviderContent(
    private val block: Function2<Composer, Int, Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip the content when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            // For example changed = 2 or 6 gives 2 after masking with 0xb, so the composer's
            // skipping state decides, while changed = 3 gives 3 and the block runs.
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        block.invoke(composer, 0)
    }

}
