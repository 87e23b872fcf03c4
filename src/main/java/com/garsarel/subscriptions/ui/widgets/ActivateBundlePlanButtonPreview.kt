/*
 * Renders ActivateBundlePlanButton with all three parameters left at their defaults. It does this
 * as a Function2 over the composer and a flags integer.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

object ActivateBundlePlanButtonPreview : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Composes unless (i and 11) equals 2 while the composer is skipping. For example, i = 2
        // may skip, but i = 0 always composes.
        if (i and 11 != 2 || !composer.skipping) {
            // All parameters use their defaults (mask 7)
            SubscriptionWidgets.ActivateBundlePlanButton(null, null, null, composer, 0, 7)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
