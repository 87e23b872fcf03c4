/*
 * Renders a preview of the avatar step: a single column whose only child is
 * ChooseAvatarDetailsSubScreen. That call gets the given registrationData and fixed values: route
 * "start", step 1 of 5, an empty country list, and the preview's no-op navigation, progress and
 * completion objects. The column is built the same way as the live screen's column. The node is
 * created or reused, its policy and locals are set, the key hash is written only when needed, the
 * content runs, and then the groups close.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.onboarding.ui.screen

import kotlin.jvm.internal.Lambda
import unnamed.Checks
import unnamed.ColumnLayout
import unnamed.ColumnScopeImpl
import unnamed.ComposeGroups
import unnamed.ComposeHelpers
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.NodeApplier
import unnamed.RegistrationData
import unnamed.UiConstants
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.*

internal class ChooseAvatarPreviewContent(
    private val registrationData: RegistrationData,
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    // Untyped bridge: wrong argument types throw ClassCastException, and the result is always
    // Unit.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    operator fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Same rule as the live content: the body is skipped only when flags masked with 0x0B
        // equal 2 and skipping is true.
        if (flags and 0x0000000B != 2 || !composer.skipping) {
            composer.startReplaceableGroup(-483455358)
            val modifier = Modifier
            // The column uses start alignment, unlike the centered live column.
            val columnPolicy =
                ColumnLayout.rememberPolicy(
                    androidx.compose.foundation.layout.c.c,
                    UiConstants.start,
                    composer,
                )
            composer.startReplaceableGroup(-1323940314)
            val keyHash =
                composer.compoundKeyHash
            val localMap =
                composer.currentCompositionLocalMap
            val constructor =
                androidx.compose.ui.node.d.b
            val columnContent =
                androidx.compose.ui.layout.d.m(modifier)
            // Without a NodeApplier, invalidApplier runs and then a NullPointerException is
            // thrown.
            if (composer.applier !is NodeApplier) {
                ComposeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; otherwise the node from the previous
            // composition is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e.j(
                composer,
                columnPolicy,
                androidx.compose.ui.node.d.g,
            )
            androidx.compose.runtime.e.j(
                composer,
                localMap,
                androidx.compose.ui.node.d.f,
            )
            val setKeyHash = androidx.compose.ui.node.d.j
            // The key hash is only written when inserting is true or the stored value differs.
            if (composer.inserting ||
                !Checks.areEqual(
                    composer.rememberedValue(),
                    keyHash,
                )
            ) {
                ComposeGroups.updateKeyHash(
                    keyHash,
                    composer,
                    keyHash,
                    setKeyHash,
                )
            }
            ComposeGroups.invokeContent(
                0,
                columnContent,
                SkippableUpdater<Any>(composer),
                composer,
                2058660585,
            )
            // step 0x00000001 is 1 and steps is 5. A new ChooseAvatarPreviewSuspendBlock with no
            // continuation is created on each pass that is not skipped, while the other callbacks
            // are shared objects.
            ChooseAvatarDetailsSubScreen(
                ColumnScopeImpl.instance,
                "start",
                0x00000001,
                5,
                registrationData,
                emptyList(),
                ChooseAvatarPreviewOnClick,
                ChooseAvatarPreviewFieldHandler,
                ChooseAvatarPreviewSuspendBlock(null),
                composer,
                148573622,
                0,
            )
            // This closes the column opened above, after its only child.
            ComposeGroups.endGroups(
                composer,
                false,
                true,
                false,
                false,
            )
        } else {
            // When skipped, the previous preview output stays in place.
            composer.skipToGroupEnd()
        }
    }
}
