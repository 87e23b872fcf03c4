/*
 * Composes ProfileBasicInfoItem with the same sample strings as the first variant except an empty
 * fifth one, so the empty-string case is composed.
 */
package com.garsarel.profile.ui.widgets

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal object ProfileBasicInfoSecondLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0B == 0x02) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The flag value 0xDB6DB6 matches the first variant.
            ProfileWidgets.ProfileBasicInfoItem(
                "Amaka", "Eze", "+1234567",
                "Nigeria", "", "Male",
                false, { }, composer, 0xDB6DB6
            )
        }
    }
}
