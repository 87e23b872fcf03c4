/*
 * Restart lambda that calls DetailsScreenKt.Learner2DetailsSubScreen again with every argument
 * captured from the earlier call. The changed value passed in by the composer is not used.
 * Instead, the captured changedFlags with bit 1 set go through ChangedFlags.update, and
 * defaultFlags are passed unchanged.
 */
package com.garsarel.onboarding.ui.screen

import com.garsarel.sdk.api.response.Country
import kotlin.jvm.internal.Lambda
import unnamed.ChangedFlags
import unnamed.ColumnScopeRef
import androidx.compose.runtime.Composer
import unnamed.RegistrationData

internal class Learner2DetailsSubScreenRecompose(
    private val thisLearner2DetailsSubScreen: ColumnScopeRef,
    private val route: String,
    private val step: Int,
    private val steps: Int,
    private val registrationData: RegistrationData,
    private val countries: List<Country>,
    private val navigateUp: Function0<Any?>,
    private val progressTo: Function3<Any?, Any?, Any?, Any?>,
    private val completed: Function1<Any?, Any?>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Erased entry: p1 must be a Composer and p2 a boxed Number, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        DetailsScreenKt.Learner2DetailsSubScreen(
            thisLearner2DetailsSubScreen, route, step, steps, registrationData, countries, navigateUp,
            progressTo, completed, composer, ChangedFlags.update(changedFlags or 1), defaultFlags
        )
    }
}
