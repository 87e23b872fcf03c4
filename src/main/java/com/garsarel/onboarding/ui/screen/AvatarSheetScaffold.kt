/*
 * Builds the avatar window's layout through c1.a. It passes t.c, a top-bar lambda from
 * AvatarSheetTopBar built with navigateUp, and a body lambda from AvatarSheetContent carrying the
 * column scope, both avatar states, analytics, registration data and navigateUp.
 * AvatarSheetContent expects a ContentPadding when invoked and applies it to its inner node.
 */
package com.garsarel.onboarding.ui.screen

import android.net.Uri
import androidx.compose.foundation.layout.t
import androidx.compose.material3.c1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import unnamed.Analytics
import unnamed.ColumnContentScope
import unnamed.ComposableLambdas
import unnamed.RegistrationData
import androidx.compose.runtime.*

internal class AvatarSheetScaffold(
    private val navigateUp: Function0<Unit>,
    private val thisAvatarPicking: ColumnContentScope,
    private val avatarsDelegate: MutableState<List<Uri>>,
    private val selectedAvatarDelegate: MutableState<Uri?>,
    private val analytics: Analytics,
    private val registrationData: RegistrationData,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Same skip rule as AvatarSheet: changed & 0xb == 2 with a skipping composer jumps to the
        // group end and leaves the top bar and body unchanged.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Both lambdas are created on every composition and wrapped by
        // ComposableLambdas.composableLambda with fixed keys; navigateUp is shared by the top bar
        // and the body's save action.
        c1.a(
            t.c,
            ComposableLambdas.composableLambda(
                composer,
                1444910930,
                AvatarSheetTopBar(navigateUp),
            ),
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            ComposableLambdas.composableLambda(
                composer,
                -1800334617,
                AvatarSheetContent(
                    thisAvatarPicking,
                    avatarsDelegate,
                    selectedAvatarDelegate,
                    analytics,
                    registrationData,
                    navigateUp,
                ),
            ),
            composer,
            805306422,
            508,
        )
    }
}
