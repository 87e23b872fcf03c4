/*
 * Feeds ChooseAvatar fixed sample input so it can be composed on its own: an empty string, two
 * lambdas that do nothing, and the flag value 0x01B6.
 */
package com.garsarel.profile.ui.widgets

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal object ChooseAvatarPreviewLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0B == 0x02) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ProfileWidgets.ChooseAvatar(
                "", {}, {}, composer,
                0x01B6
            )
        }
    }
}
