/*
 * Calls AvatarPickingSubScreen again on the captured column scope with the arguments it holds. The
 * stored changed flags are passed through RecomposeFlags.updateChangedFlags after bit 1 is set.
 * The changed argument that invoke receives is ignored, and default is passed unchanged.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import unnamed.ColumnContentScope
import unnamed.RecomposeFlags
import unnamed.RegistrationData

internal class AvatarPickingSubScreenContent(
    private val thisAvatarPicking: ColumnContentScope,
    private val route: String,
    private val step: Int,
    private val steps: Int,
    private val registrationData: RegistrationData,
    private val avatars: Function1<*, *>,
    private val navigateUp: Function0<Unit>,
    private val progressTo: Function3<*, *, *, *>,
    private val completed: Function1<*, *>,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Every argument comes from the fields, so each call repeats the same route, step, steps,
        // data and callbacks.
        thisAvatarPicking.AvatarPickingSubScreen(
            route,
            step,
            steps,
            registrationData,
            avatars,
            navigateUp,
            progressTo,
            completed,
            composer,
            RecomposeFlags.updateChangedFlags(this.changed or 1),
            default,
        )
    }
}
