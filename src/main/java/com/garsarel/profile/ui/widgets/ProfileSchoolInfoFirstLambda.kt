/*
 * Composes ProfileSchoolInfoItem with four non-empty sample strings, false and a no-op lambda when
 * the change flags rule out skipping.
 */
package com.garsarel.profile.ui.widgets

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal object ProfileSchoolInfoFirstLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0B == 0x02) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The second sample keeps only the first string and empties the other three, passing
            // the same 0x036DB6.
            ProfileWidgets.ProfileSchoolInfoItem(
                "SS2", "Boarding School", "Science",
                "2016-05-27", false,
                { }, composer, 0x036DB6
            )
        }
    }
}
