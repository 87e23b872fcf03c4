package com.garsarel.profile.ui.widgets

import androidx.compose.material3.l0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import unnamed.qz9
import unnamed.um1
import androidx.compose.runtime.*

internal object ChooseAvatarBackIconLambda : Lambda<Unit>(2), Function2<um1, Int, Unit> {
    override fun invoke(composer: um1, changed: Int) {
        if ((changed and 0x0B == 0x02) && (composer as androidx.compose.runtime.d).C()) {
            composer.S()
        } else {
            // The "backIcon" label is a literal, not a string resource, so it is the same in every
            // locale.
            l0.a(
                qz9.s(), "backIcon",
                null,
                0L, composer, 0x30, 0x0C
            )
        }
    }
}
