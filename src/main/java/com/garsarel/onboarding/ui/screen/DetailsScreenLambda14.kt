/*
 * Passes a painter for ic_details_guardian, the details_guardian string, true, null and
 * guardianOnClick to DetailsScreenRegistry.GuardianSection.
 */
package com.garsarel.onboarding.ui.screen

import com.garsarel.R
import kotlin.jvm.functions.Function2
import unnamed.ComposeSupport
import androidx.compose.runtime.Composer
import unnamed.ResourceUtils
import androidx.compose.runtime.*

internal object DetailsScreenLambda14: Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Skipping needs changed & 0xb equal to 2. For example, changed 2 may skip, while changed
        // 3 leaves 1 and composes.
        if (changed and 0x0000000b xor 2 == 0) {
            if (composer!!.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        DetailsScreenRegistry.GuardianSection(ComposeSupport.painterResource(R.drawable.ic_details_guardian, composer), ResourceUtils.stringResource(R.string.details_guardian, composer), true, null, guardianOnClick, composer, 24968, 8)
    }
}
