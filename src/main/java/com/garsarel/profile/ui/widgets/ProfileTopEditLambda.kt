/*
 * Unless skipping is allowed, passes the value from tj.W() with the description "edit profile",
 * the constant ih1.f and flags 0x0C30 and 0x04 to l0.a.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.material3.l0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import unnamed.ih1
import unnamed.tj
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal object ProfileTopEditLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Example: 0x0A masks to 0x0A, not 0x02, so l0.a runs.
        if ((changed and 0x0B == 0x02) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            l0.a(
                tj.W(),
                "edit profile", null,
                ih1.f, composer, 0x0C30, 0x04
            )
        }
    }
}
