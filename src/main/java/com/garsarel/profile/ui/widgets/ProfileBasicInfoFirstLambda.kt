/*
 * Composes ProfileBasicInfoItem with fixed sample values, all six strings non-empty, whenever the
 * change flags rule out skipping.
 */
package com.garsarel.profile.ui.widgets

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal object ProfileBasicInfoFirstLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0B == 0x02) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This differs from the second sample only in the fifth string, which is non-empty
            // here; both pass 0xDB6DB6.
            ProfileWidgets.ProfileBasicInfoItem(
                "Amaka", "Eze", "+1234567",
                "Nigeria", "2016-07-16", "Male",
                false, { }, composer, 0xDB6DB6
            )
        }
    }
}
