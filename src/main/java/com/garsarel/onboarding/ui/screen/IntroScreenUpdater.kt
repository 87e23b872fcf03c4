/*
 * Restarts the intro screen by calling IntroScreen again with the stored click callback and the
 * changed flags passed through ChangedFlags.update.
 */
package com.garsarel.onboarding.ui.screen

import kotlin.jvm.internal.Lambda
import unnamed.ChangedFlags
import androidx.compose.runtime.Composer

internal class IntroScreenUpdater(
    private val getStartedClicked: Function0<Any?>,
    private val changed: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, params: Any?): Any? {
        invoke(composer as Composer, (params as Number).toInt())
        return Unit
    }

    operator fun invoke(composer: Composer, params: Int) {
        // The lowest bit is set before the update, and the Int argument is not passed on.
        IntroScreen(getStartedClicked = getStartedClicked, composer, ChangedFlags.update(changed or 1))
    }
}
