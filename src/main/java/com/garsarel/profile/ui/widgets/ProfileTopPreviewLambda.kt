/*
 * Composes ProfileTopItem with a fixed name, an empty second string and both booleans false when
 * skipping is ruled out.
 */
package com.garsarel.profile.ui.widgets

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal object ProfileTopPreviewLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0B == 0x02) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Passes 0x036C36 and 4 where the true-flag variant passes 0x036DB6 and 0.
            ProfileWidgets.ProfileTopItem(
                "Amaka Eze", "",
                false, false, {}, { }, composer, 0x036C36, 4
            )
        }
    }
}
