/*
 * Composes ProfileSchoolInfoItem with only the first string set and the other three empty, so the
 * empty-string case is composed.
 */
package com.garsarel.profile.ui.widgets

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal object ProfileSchoolInfoSecondLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0B == 0x02) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Flags 0x036DB6 match the first school sample.
            ProfileWidgets.ProfileSchoolInfoItem(
                "SS2", "",
                "", "",
                false, {}, composer, 0x036DB6
            )
        }
    }
}
