/*
 * Builds the body of the avatar sheet from the ContentPadding it is given. An outer node holds the
 * R.drawable.background_pebble_tr image. An inner node is placed with the padded, column-aligned
 * modifier, and its content depends on the avatar list state: the empty-list branch while the list
 * is empty, otherwise a grid filled by a remembered AvatarGridContent. Last,
 * DesignButtons.imageButton shows the save icon, enabled only while a selection exists, and runs
 * AvatarSaveAction. Each node follows the same order of replaceable groups, node creation or
 * reuse, setter calls and materializer.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.onboarding.ui.screen

import android.net.Uri
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.t
import androidx.compose.material3.a1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.garsarel.R
import com.garsarel.designsystem.components.DesignButtons
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import unnamed.AdaptiveGridCells
import unnamed.Analytics
import unnamed.ColumnContentScope
import unnamed.ColumnContentScopeImpl
import unnamed.ComposeOutlines
import unnamed.ComposeSupport
import unnamed.ContentPadding
import androidx.compose.ui.Modifier
import unnamed.GridScope
import unnamed.RegistrationData
import unnamed.SkippableNodeUpdater
import unnamed.TreeApplier
import unnamed.UiConstants
import androidx.compose.runtime.*

internal class AvatarSheetContent(
    private val thisAvatarPicking: ColumnContentScope,
    private val avatarsDelegate: MutableState<List<Uri>>,
    private val selectedAvatarDelegate: MutableState<Uri?>,
    private val analytics: Analytics,
    private val registrationData: RegistrationData,
    private val navigateUp: Function0<Unit>,
) : Lambda<Unit>(3), Function3<ContentPadding, Composer, Int, Unit> {

    override fun invoke(padding: ContentPadding, composer: Composer, changed: Int) {
        // When the caller supplied no change bits for the padding, the composer is asked, and 4 is
        // added if it changed or 2 if it did not.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if (composer.changed(padding)) 4 else 2)
        } else {
            changed
        }
        // Worked example: changed = 16 with unchanged padding gives dirty 18, and 18 & 0x5b = 18,
        // so the sheet may skip; changed = 0 gives 2, and the sheet always composes.
        if ((dirty and 0x5b) == 18) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier = Modifier
        // fillMaxSize is the outer node's modifier and also the base of paddedModifier for the
        // inner node.
        val fillMaxSize: FillElement = t.c

        // outer box: background image and the sheet content
        composer.startReplaceableGroup(733328855)
        val topStart = UiConstants.topStartAlignment
        val outerPolicy = androidx.compose.foundation.layout.f.c(topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val outerKeyHash = composer.compoundKeyHash
        val outerLocals = composer.currentCompositionLocalMap
        val nodeFactory = androidx.compose.ui.node.d.b
        val outerMaterializer = androidx.compose.ui.layout.d.m(fillMaxSize)
        // Computed once and reused for all three nodes; when it is false,
        // ComposeSupport.invalidApplier is called before each node starts.
        val hasTreeApplier = composer.applier is TreeApplier
        if (!hasTreeApplier) {
            ComposeSupport.invalidApplier()
        }
        composer.startReusableNode()
        // inserting is true on the first composition of this slot, so a node is created from
        // nodeFactory; later passes reuse the existing node with useNode.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // setMeasurePolicy, setLocals and setKeyHash are read once here and reused by the inner
        // and empty-list nodes, so all three nodes receive the same kinds of update in the same
        // order.
        val setMeasurePolicy = androidx.compose.ui.node.d.g
        androidx.compose.runtime.e.j(composer, outerPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.d.f
        androidx.compose.runtime.e.j(composer, outerLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.d.j
        // The key hash is written on insert, or when the remembered value differs from the current
        // compoundKeyHash; an unchanged hash leaves the node as it is.
        if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
            ComposeOutlines.updateCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
        }
        ComposeOutlines.applyMaterializer(0, outerMaterializer, SkippableNodeUpdater(composer), composer, 2058660585)
        val boxScope = h.a
        androidx.compose.foundation.e.d(
            ComposeSupport.painterResource(R.drawable.background_pebble_tr, composer),
            null,
            boxScope.a(modifier, UiConstants.topEndAlignment),
            null,
            null,
            0.0f,
            null,
            composer,
            56,
            120,
        )
        // ComposeOutlines.endGroups is called once per node: here for the outer one, inside the
        // empty-list branch for its node, and at the end of invoke for the inner one. Changing one
        // of these calls without its matching starts unbalances the groups.
        ComposeOutlines.endGroups(composer, false, true, false, false)

        // inner box aligned within the column
        val paddedModifier = androidx.compose.foundation.layout.a.s(fillMaxSize, padding)
        val centerHorizontally = UiConstants.centerHorizontally
        // The cast assumes thisAvatarPicking is a ColumnContentScopeImpl; any other
        // ColumnContentScope makes this throw ClassCastException.
        val columnModifier = (thisAvatarPicking as ColumnContentScopeImpl).align(paddedModifier, centerHorizontally)
        val center = UiConstants.centerAlignment
        composer.startReplaceableGroup(733328855)
        val innerPolicy = androidx.compose.foundation.layout.f.c(center, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val innerKeyHash = composer.compoundKeyHash
        val innerLocals = composer.currentCompositionLocalMap
        val innerMaterializer = androidx.compose.ui.layout.d.m(columnModifier)
        if (!hasTreeApplier) {
            ComposeSupport.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.e.j(composer, innerPolicy, setMeasurePolicy)
        androidx.compose.runtime.e.j(composer, innerLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            ComposeOutlines.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        ComposeOutlines.applyMaterializer(0, innerMaterializer, SkippableNodeUpdater(composer), composer, 2058660585)
        // The branch is chosen again on every composition from the current list. Each branch sits
        // in its own replaceable group key (552937248 or 552937507), so switching from empty to
        // filled replaces the content instead of updating it.
        if (avatarsDelegate.value.isEmpty()) {
            // no avatars yet: indicator inside a box filling the parent
            composer.startReplaceableGroup(552937248)
            // fillParent is the only modifier given to this node's materializer.
            val fillParent = boxScope.b()
            composer.startReplaceableGroup(733328855)
            val emptyPolicy = androidx.compose.foundation.layout.f.c(topStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val emptyKeyHash = composer.compoundKeyHash
            val emptyLocals = composer.currentCompositionLocalMap
            val emptyMaterializer = androidx.compose.ui.layout.d.m(fillParent)
            if (!hasTreeApplier) {
                ComposeSupport.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e.j(composer, emptyPolicy, setMeasurePolicy)
            androidx.compose.runtime.e.j(composer, emptyLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != emptyKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(emptyKeyHash, composer, emptyKeyHash, setKeyHash)
            }
            ComposeOutlines.applyMaterializer(0, emptyMaterializer, SkippableNodeUpdater(composer), composer, 2058660585)
            a1.b(0.0f, 0, 0, 30, 0L, 0L, composer, boxScope.a(modifier, center))
            ComposeOutlines.endGroups(composer, false, true, false, false)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(552937507)
            // The 120f here matches the 120 passed to ImageDisplayOptions for each cell in
            // AvatarGridItemContent.
            val cells = AdaptiveGridCells(120f)
            // spacing feeds both arrangements and gridModifier, so changing it moves the gaps and
            // the grid's own modifier together.
            val spacing = 40f
            val verticalArrangement = androidx.compose.foundation.layout.c.g(spacing)
            val horizontalArrangement = androidx.compose.foundation.layout.c.i(spacing, centerHorizontally)
            val gridModifier = androidx.compose.foundation.layout.a.u(boxScope.a(modifier, UiConstants.topCenterAlignment), spacing, 8)
            // grid content is recreated only when one of the states changes
            composer.startReplaceableGroup(552938021)
            // The non-short-circuit or always runs both changed calls, so the composer makes the
            // same slot reads on every pass.
            val statesChanged = composer.changed(avatarsDelegate) or composer.changed(selectedAvatarDelegate)
            var gridContent = composer.rememberedValue()
            // Only a new state object or an empty slot rebuilds AvatarGridContent. Because it
            // reads .value when invoked, a stored instance still sees the latest list and
            // selection.
            if (statesChanged || gridContent == UiConstants.EMPTY) {
                gridContent = AvatarGridContent(avatarsDelegate, boxScope, selectedAvatarDelegate)
                composer.updateRememberedValue(gridContent)
            }
            @Suppress("UNCHECKED_CAST")
            val content = gridContent as Function1<GridScope, Unit>
            composer.endReplaceableGroup()
            androidx.compose.foundation.lazy.grid.a.b(
                1769472,
                412,
                null,
                horizontalArrangement,
                verticalArrangement,
                null,
                cells,
                null,
                composer,
                gridModifier,
                content,
                false,
                false,
            )
            composer.endReplaceableGroup()
        }
        val saveIcon = ComposeSupport.painterResource(R.drawable.button_save, composer)
        // hasSelection turns true once any grid cell writes its Uri into the selection state.
        val hasSelection = selectedAvatarDelegate.value != null
        val buttonPadding = 32f
        // A new AvatarSaveAction is built on every composition; it reads the selection when
        // pressed, not when built.
        DesignButtons.imageButton(
            androidx.compose.foundation.layout.a.x(
                boxScope.a(
                    androidx.compose.foundation.layout.a.u(modifier, buttonPadding, 16),
                    UiConstants.bottomCenterAlignment,
                ),
                0.0f,
                0.0f,
                0.0f,
                buttonPadding,
                7,
            ),
            saveIcon,
            hasSelection,
            AvatarSaveAction(
                analytics,
                registrationData,
                navigateUp,
                selectedAvatarDelegate,
            ),
            null,
            null,
            null,
            null,
            DetailsScreenComposables.saveButtonContent,
            composer,
            100663360,
            240,
        )
        // Closes the inner node opened after the background image.
        ComposeOutlines.endGroups(composer, false, true, false, false)
    }
}
