package com.garsarel.onboarding.ui.navigation

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Empty content for TrackEvent; its only work is honouring Compose's skip request.
 */
internal object BaseNavLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to draw; skip the group when the inputs are unchanged
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
