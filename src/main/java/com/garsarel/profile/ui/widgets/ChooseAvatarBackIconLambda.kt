/*
 * Unless the change flags let it skip, passes the ArrowBack vector with the description "backIcon"
 * to l0.a.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.material3.l0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal object ChooseAvatarBackIconLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Example: 0x06 still matches because 0x04 lies outside mask 0x0B; 0x03 does not match, so
        // l0.a is called.
        if ((changed and 0x0B == 0x02) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            l0.a(
                Icons.AutoMirrored.Filled.ArrowBack, "backIcon",
                null,
                0L, composer, 0x30, 0x0C
            )
        }
    }
}
