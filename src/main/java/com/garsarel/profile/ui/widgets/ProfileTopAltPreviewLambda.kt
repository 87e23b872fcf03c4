/*
 * Composes ProfileTopItem with a fixed name, an empty second string and both booleans true, unless
 * the change flags allow skipping.
 */
package com.garsarel.profile.ui.widgets

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal object ProfileTopAltPreviewLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0B == 0x02) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The false-flag variant passes 0x036C36 and 4; this one passes 0x036DB6 and 0.
            ProfileWidgets.ProfileTopItem(
                "Amaka Eze", "",
                true, true, {}, { }, composer, 0x036DB6, 0
            )
        }
    }
}
