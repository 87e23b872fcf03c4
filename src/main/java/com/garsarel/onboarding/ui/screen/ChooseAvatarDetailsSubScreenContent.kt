/*
 * Emits the avatar step of onboarding: a heading, then a column holding a clickable avatar box
 * with an edit badge, a weighted element and a next image button. selectedAvatarDelegate feeds two
 * things: the lambda that supplies the avatar image model, and the test that enables the next
 * button. The avatar box gets a remembered action built from progressTo, step and steps. The next
 * button gets an action built from coroutineScope and completed, wrapped with the
 * ue_registration_complete event. Every group and node started here is closed in reverse order
 * further down, so adding or removing a start call needs a matching end call.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.t
import androidx.compose.material3.j2
import androidx.compose.material3.s2
import com.garsarel.R
import com.garsarel.analytics.util.ClickTracking
import com.garsarel.designsystem.components.BottomSheetDialogHelper
import kotlin.jvm.internal.Lambda
import unnamed.AnalyticsEvent
import unnamed.AppCoroutineScope
import unnamed.Checks
import unnamed.ColumnLayout
import unnamed.ColumnScopeImpl
import unnamed.ComposeGroups
import unnamed.ComposeHelpers
import androidx.compose.runtime.Composer
import unnamed.ImageOptionsSpec
import unnamed.LayoutModifiers
import androidx.compose.ui.Modifier
import unnamed.MutableValueState
import unnamed.NodeApplier
import unnamed.Palette
import unnamed.ResourceHelpers
import unnamed.StringChecks
import unnamed.TypographySpec
import unnamed.UiConstants
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.*

internal class ChooseAvatarDetailsSubScreenContent(
    private val progressTo: Function3<Any?, Any?, Any?, Any?>,
    private val step: Int,
    private val steps: Int,
    private val selectedAvatarDelegate: MutableValueState,
    private val coroutineScope: AppCoroutineScope,
    private val completed: Function1<Any?, Any?>,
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
        // The body is emitted unless flags masked with 0x0b equal 2 and skipping is true; in that
        // case only skipToGroupEnd() runs and nothing below is emitted.
        if (flags and 0x0000000b != 2 || !composer.skipping) {
            // The heading string is loaded again on every pass that is not skipped, so it follows
            // the current resources.
            val heading = ResourceHelpers.loadString(R.string.choose_avatar_toolbar_title, composer)
            // The consumed value must be a TypographySpec, or the cast throws.
            val style = (composer.consume(s2.a) as TypographySpec).headingStyle
            j2.b(
                heading,
                null,
                Palette.headingText,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                384,
                0,
                65530,
            )
            val modifier = Modifier
            val fill: FillElement = t.c
            val alignment = UiConstants.centerHorizontally
            val arrangement = androidx.compose.foundation.layout.c.g(48f)
            // Outer column: heading, avatar box, spacer and next button
            composer.startReplaceableGroup(-483455358)
            // The column policy depends on the 48f arrangement and the horizontal centering chosen
            // just above.
            val columnPolicy =
                ColumnLayout.rememberPolicy(arrangement, alignment, composer)
            composer.startReplaceableGroup(-1323940314)
            // keyHash and localMap are read before the node is started, so they belong to this
            // column's position in the composition.
            val keyHash =
                composer.compoundKeyHash
            val localMap =
                composer.currentCompositionLocalMap
            val constructor =
                androidx.compose.ui.node.d.b
            val columnContent =
                androidx.compose.ui.layout.d.m(fill)
            // This check runs once and is reused for the box node below, because both nodes need
            // the same NodeApplier.
            val hasApplier = composer.applier is NodeApplier
            if (!hasApplier) {
                ComposeHelpers.invalidApplier()
                throw NullPointerException()
            }
            // When inserting, a new node is created with constructor; on recomposition the
            // existing node is reused instead.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = androidx.compose.ui.node.d.g
            // The same setPolicy and setLocals values are passed again for the box node, each
            // paired with that node's own policy and local map.
            androidx.compose.runtime.e.j(
                composer,
                columnPolicy,
                setPolicy,
            )
            val setLocals = androidx.compose.ui.node.d.f
            androidx.compose.runtime.e.j(
                composer,
                localMap,
                setLocals,
            )
            val setKeyHash = androidx.compose.ui.node.d.j
            // The key hash is only written when inserting is true or the stored value differs, so an
            // unchanged hash causes no write.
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
            // The column's children follow this call and stay inside the column until the final
            // endGroups.
            ComposeGroups.invokeContent(
                0,
                columnContent,
                SkippableUpdater<Any>(composer),
                composer,
                2058660585,
            )
            // columnScope is only used later, to weight the element between the box and the next
            // button.
            val columnScope =
                ColumnScopeImpl.instance
            composer.startReplaceableGroup(2070763307)
            // The Boolean or does not short-circuit, so all three changed() calls run on every
            // pass; with || a true result from the first would skip the later calls.
            val changed =
                composer.changedInstance(progressTo) or
                    composer.changed(step) or
                    composer.changed(steps)
            var rememberedProgress = composer.rememberedValue()
            val empty = UiConstants.empty
            // Example: if step goes from 2 to 3, changed(step) is true and a new lambda is stored;
            // with equal inputs and a filled slot, the stored lambda is reused.
            if (changed || rememberedProgress === empty) {
                rememberedProgress =
                    `DetailsScreenKt$ChooseAvatarDetailsSubScreen$2$1$1$1`(
                        progressTo,
                        step,
                        steps,
                    )
                composer.updateRememberedValue(rememberedProgress)
            }
            // The remembered slot must hold a Function0, or this cast throws.
            val progressAction = rememberedProgress as Function0<Any?>
            composer.endReplaceableGroup()
            // progressAction is passed in here, and the result becomes the box's modifier, which
            // ties the progress action to the avatar box.
            val clickableModifier =
                androidx.compose.foundation.e.k(
                    modifier,
                    false,
                    progressAction,
                    7,
                )
            // Avatar box with the edit badge
            composer.startReplaceableGroup(733328855)
            // The box policy uses topStart as its default placement; each child then sets its own
            // placement through boxScope.
            val boxPolicy =
                androidx.compose.foundation.layout.f.c(
                    UiConstants.topStart,
                    false,
                    composer,
                )
            // The box node repeats the column's node steps with its own key hash and local map,
            // but reuses the same constructor and setters.
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash =
                composer.compoundKeyHash
            val boxLocalMap =
                composer.currentCompositionLocalMap
            val boxContent =
                androidx.compose.ui.layout.d.m(clickableModifier)
            if (!hasApplier) {
                ComposeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e.j(
                composer,
                boxPolicy,
                setPolicy,
            )
            androidx.compose.runtime.e.j(
                composer,
                boxLocalMap,
                setLocals,
            )
            if (composer.inserting ||
                !Checks.areEqual(
                    composer.rememberedValue(),
                    boxKeyHash,
                )
            ) {
                ComposeGroups.updateKeyHash(
                    boxKeyHash,
                    composer,
                    boxKeyHash,
                    setKeyHash,
                )
            }
            ComposeGroups.invokeContent(
                0,
                boxContent,
                SkippableUpdater<Any>(composer),
                composer,
                2058660585,
            )
            val boxScope =
                h.a
            val center = UiConstants.center
            val painter =
                ImageOptionsSpec(center, "avatar", UiConstants.crop, 120)
            // The avatar is placed with center here, and the edit badge below with bottomEnd,
            // through the same boxScope call.
            val avatarModifier =
                boxScope.a(
                    modifier,
                    center,
                )
            composer.startReplaceableGroup(-1148135110)
            // The avatar model lambda is rebuilt only when changed() reports that selectedAvatarDelegate
            // changed or the slot is empty.
            val avatarChanged =
                composer.changed(
                    selectedAvatarDelegate,
                )
            var value =
                composer.rememberedValue()
            if (avatarChanged || value === empty) {
                value =
                    `DetailsScreenKt$ChooseAvatarDetailsSubScreen$2$1$2$1$1`(
                        selectedAvatarDelegate,
                    )
                composer.updateRememberedValue(value)
            }
            // The remembered slot must hold a Function0, or this cast throws.
            val avatarModel = value as Function0<Any?>
            composer.endReplaceableGroup()
            // avatarModel, avatarModifier and painter are passed together with
            // R.drawable.avatar_01 and the three avatar states from DetailsScreenSingletons.
            com.skydoves.landscapist.glide.b.a(
                avatarModel,
                avatarModifier,
                null,
                null,
                null,
                null,
                null,
                painter,
                false,
                null,
                R.drawable.avatar_01,
                DetailsScreenSingletons.avatarLoading,
                DetailsScreenSingletons.avatarSuccess,
                DetailsScreenSingletons.avatarFailure,
                composer,
                0,
                3504,
                892,
            )
            // The edit badge painter comes from R.drawable.ic_edit_ob, and "edit" is passed as the
            // second argument.
            androidx.compose.foundation.e.d(
                ComposeHelpers.loadPainter(
                    R.drawable.ic_edit_ob,
                    composer,
                ),
                "edit",
                boxScope.a(
                    modifier,
                    UiConstants.bottomEnd,
                ),
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                120,
            )
            // This closes the box's groups before the weighted element, which belongs to the
            // column and not to the box.
            ComposeGroups.endGroups(
                composer,
                false,
                true,
                false,
                false,
            )
            // The weight of 1.0f is applied through columnScope, so this element is tied to the
            // outer column.
            androidx.compose.foundation.layout.a.d(
                LayoutModifiers.weight(
                    columnScope,
                    modifier,
                    1.0f,
                ),
                composer,
            )
            val nextPainter =
                ComposeHelpers.loadPainter(
                    R.drawable.button_next,
                    composer,
                )
            // field is read here but not used later in this method.
            val field =
                labels
            // Next is enabled only once an avatar has been chosen
            val avatarChosen =
                !StringChecks.isBlank(selectedAvatarDelegate.getValue() as String)
            // onNext is built again on every pass that is not skipped, unlike progressAction,
            // which is remembered.
            val onNext =
                ClickTracking.withEvent(
                    AnalyticsEvent("ue_registration_complete"),
                    `DetailsScreenKt$ChooseAvatarDetailsSubScreen$2$1$3`(coroutineScope, completed),
                    composer,
                )
            // avatarChosen is passed as the third argument, so the enabled state follows
            // selectedAvatarDelegate on every recomposition.
            BottomSheetDialogHelper.imageButton(
                androidx.compose.foundation.layout.a.x(
                    modifier,
                    0.0f,
                    0.0f,
                    0.0f,
                    48.0f,
                    7,
                ),
                nextPainter,
                avatarChosen,
                onNext,
                null,
                null,
                null,
                null,
                DetailsScreenSingletons.nextButtonContent,
                composer,
                100663366,
                240,
            )
            // This closes the column's groups and node opened near the top, so it has to stay the
            // last call of the non-skipped path.
            ComposeGroups.endGroups(
                composer,
                false,
                true,
                false,
                false,
            )
        } else {
            // When skipped, the output from the previous composition stays in place.
            composer.skipToGroupEnd()
        }
    }
}
