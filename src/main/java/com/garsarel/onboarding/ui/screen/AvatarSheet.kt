/*
 * Builds the avatar picker window. It remembers a dismiss callback made from navigateUp and passes
 * it, DialogOptions and a composable lambda wrapping AvatarSheetScaffold to the window call. The
 * scaffold receives the column scope, both avatar states, analytics, registration data and the
 * same navigateUp, so the dismiss path and the inner screens share one navigation callback.
 */
package com.garsarel.onboarding.ui.screen

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import unnamed.Analytics
import unnamed.ColumnContentScope
import unnamed.ComposableLambdas
import unnamed.DialogOptions
import unnamed.RegistrationData
import unnamed.UiConstants
import androidx.compose.runtime.*

internal class AvatarSheet(
    private val navigateUp: Function0<Unit>,
    private val thisAvatarPicking: ColumnContentScope,
    private val avatarsDelegate: MutableState<List<Uri>>,
    private val selectedAvatarDelegate: MutableState<Uri?>,
    private val analytics: Analytics,
    private val registrationData: RegistrationData,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip rule: changed = 2 gives 2 & 0xb = 2, so an unchanged call may skip when the
        // composer allows it; changed = 3 gives 3, and the body runs.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // dismiss callback is recreated only when navigateUp changes
        composer.startReplaceableGroup(-1382359864)
        // changedInstance compares by instance, so a new navigateUp object forces a new
        // AvatarSheetDismiss; otherwise the stored callback is reused and stays stable.
        val navigateUpChanged = composer.changedInstance(navigateUp)
        var dismiss = composer.rememberedValue()
        // The EMPTY marker means nothing has been remembered yet, which is the case on first
        // composition.
        if (navigateUpChanged || dismiss == UiConstants.EMPTY) {
            dismiss = AvatarSheetDismiss(navigateUp)
            composer.updateRememberedValue(dismiss)
        }
        @Suppress("UNCHECKED_CAST")
        val onDismissRequest = dismiss as Function0<Unit>
        composer.endReplaceableGroup()
        androidx
            .compose
            .ui
            .window
            .b
            .a(
                onDismissRequest,
                DialogOptions(true, true, 4),
                ComposableLambdas.composableLambda(
                    composer,
                    1679263638,
                    AvatarSheetScaffold(
                        navigateUp,
                        thisAvatarPicking,
                        avatarsDelegate,
                        selectedAvatarDelegate,
                        analytics,
                        registrationData,
                    ),
                ),
                composer,
                432,
                0,
            )
    }
}
