/*
 * Captures every argument of one ChooseAvatarDetailsSubScreen call so that call can be run again
 * later with only a Composer and a flags Int. The untyped invoke casts its two arguments and
 * forwards them to the typed invoke. The typed invoke passes the stored fields back unchanged,
 * except that changed gets its lowest bit set before it goes through ChangeFlags.update.
 */
package com.garsarel.onboarding.ui.screen

import com.garsarel.sdk.api.response.Country
import kotlin.jvm.internal.Lambda
import unnamed.ChangeFlags
import unnamed.ColumnScopeApi
import androidx.compose.runtime.Composer
import unnamed.RegistrationData

internal class ChooseAvatarDetailsSubScreenCall(
    private val thisChooseAvatarDetailsSubScreen: ColumnScopeApi,
    private val route: String,
    private val step: Int,
    private val steps: Int,
    private val registrationData: RegistrationData,
    private val countries: List<Country>,
    private val navigateUp: Function0<Any?>,
    private val progressTo: Function3<Any?, Any?, Any?, Any?>,
    private val completed: Function1<Any?, Any?>,
    private val changed: Int,
    private val default: Int,
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    /**
     * A first argument that is not a Composer, or a second that is not a Number, throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    operator fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // The flags argument is ignored; only the stored changed and default values reach the
        // call.
        ChooseAvatarDetailsSubScreen(
            thisChooseAvatarDetailsSubScreen,
            route,
            step,
            steps,
            registrationData,
            countries,
            navigateUp,
            progressTo,
            completed,
            composer,
            ChangeFlags.update(changed or 0x00000001),
            default,
        )
    }
}
