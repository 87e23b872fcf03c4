package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal object IntroScreenLambda7 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // composer.skipping is read only when changed masked by 0xb equals 2. Otherwise introContent always
        // runs.
        if ((changed and 0x0000000b) == 0x00000002 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            OnboardingScreens.introContent(IntroScreenLambda7Action, composer, 6)
        }
    }
}
