/*
 * Preview host for Learner2DetailsSubScreen. It emits a column with arrangement c.c and start
 * alignment, using the same inline node steps as the form content. It then calls the screen with
 * route "start", step 1 of 5 and the given registration data, plus an empty country list and
 * callbacks that do nothing. The erased invoke unboxes the composer and flags, and the typed
 * invoke may skip when nothing changed and the composer is skipping.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.onboarding.ui.screen

import com.garsarel.sdk.api.response.Country
import kotlin.jvm.internal.Lambda
import unnamed.ApplierRef
import unnamed.ColumnPolicies
import unnamed.ComposeDefaults
import unnamed.ComposeHelpers
import unnamed.ComposeInlineHelpers
import androidx.compose.runtime.Composer
import unnamed.CompositionLocalMapRef
import unnamed.DefaultColumnScope
import unnamed.MeasurePolicyRef
import androidx.compose.ui.Modifier
import unnamed.RegistrationData
import unnamed.SkippableUpdaterRef
import androidx.compose.runtime.*

internal class Learner2DetailsSubScreenPreviewContent(
    private val registrationData: RegistrationData
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Erased entry: p1 must be a Composer and p2 a boxed Number, or the casts throw.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        // Nothing to redraw while the composer can skip this group
        if ((changed and 0xb) == 2) {
            // Example: changed 2 gives 2 and 0xb = 2, so the preview may skip; changed 3 gives 3,
            // so it is drawn.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        composer.startReplaceableGroup(-483455358)
        val modifier = Modifier
        val measurePolicy: MeasurePolicyRef = ColumnPolicies.columnMeasurePolicy(
            androidx.compose.foundation.layout.c.c,
            ComposeDefaults.start,
            composer
        )
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap: CompositionLocalMapRef = composer.currentCompositionLocalMap
        val nodeFactory: Function0<Any?> = androidx.compose.ui.node.d.b
        val skippableContent: androidx.compose.runtime.internal.a = androidx.compose.ui.layout.d.m(modifier)
        // Any other applier stops composition: invalidApplier runs, then a NullPointerException is
        // thrown.
        if (composer.applier !is ApplierRef) {
            ComposeHelpers.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // A node is created only on the first, inserting pass; afterwards the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.e.j(composer, measurePolicy, androidx.compose.ui.node.d.g)
        androidx.compose.runtime.e.j(composer, localMap, androidx.compose.ui.node.d.f)
        val setCompositeKeyHash: Function2<Any?, Any?, Any?> = androidx.compose.ui.node.d.j
        // The key hash is written on insert or when the remembered value differs from
        // compoundKeyHash.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeInlineHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeInlineHelpers.materializeContent(0, skippableContent, SkippableUpdaterRef(composer), composer, 2058660585)
        // The completed callback gets a null continuation, so it has no caller to resume; the last
        // two integers are composer flag values.
        DetailsScreenKt.Learner2DetailsSubScreen(
            DefaultColumnScope.INSTANCE,
            "start",
            1,
            5,
            registrationData,
            emptyList<Country>(),
            Learner2DetailsSubScreenPreviewNavigateUp,
            Learner2DetailsSubScreenPreviewProgressTo,
            Learner2DetailsSubScreenPreviewCompleted(null),
            composer,
            148573622,
            0
        )
        // Closes the preview column after the screen call, so the screen stays its child.
        ComposeInlineHelpers.endColumn(composer, false, true, false, false)
    }
}
