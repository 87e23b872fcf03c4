/*
 * Passes the literal "Choose avatar" to j2.b in AppColors.titleColor, with spFromInt(23),
 * spFromDouble(26.27) and the titleStyle of the Typography from composer.consume(s2.a).
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.onboarding.ui.screen

import androidx.compose.material3.j2
import androidx.compose.material3.s2
import kotlin.jvm.functions.Function2
import unnamed.AppColors
import androidx.compose.runtime.Composer
import unnamed.ResourceUtils
import unnamed.Typography
import androidx.compose.runtime.*

internal object DetailsScreenLambda22: Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // changed & 0xb must be 2 to skip. For example, changed 0xa masks to 0xa, the xor with 2
        // gives 8, and it composes.
        if (changed and 0x0000000b xor 2 == 0) {
            if (composer!!.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        j2.b("Choose avatar", null, AppColors.titleColor, ResourceUtils.spFromInt(23), null, null, null, 0L, null, null, ResourceUtils.spFromDouble(26.27), 0, false, 0, 0, null, (composer!!.consume(s2.a) as Typography).titleStyle, composer, 3462, 6, 64498)
    }
}
