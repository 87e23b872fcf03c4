/*
 * Shows one snackbar item inside a padded column node, and first passes a message naming the item
 * to Timber.a. The flag merge and skip test come first; only when the body runs is the message
 * built and the column's groups and node opened, its measure policy, locals and key hash written,
 * its modifier applied and the item handed to p1.b. The groups and node stay open until
 * ComposerOutlines.endNodeGroups, the last call.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.profile.ui.screen

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.t
import androidx.compose.material3.p1
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import com.garsarel.designsystem.components.ComponentPaddings
import timber.log.Timber
import unnamed.ColumnLayouts
import unnamed.ComposeStatics
import unnamed.ComposerOutlines
import unnamed.NodeUpdater
import unnamed.PaletteColors
import unnamed.SnackbarItem
import unnamed.UiHelpers
import androidx.compose.runtime.*

internal object OTPScreenLambda3 : (SnackbarItem, Composer, Int) -> Unit {

    override fun invoke(
        it: SnackbarItem,
        composer: Composer,
        changed: Int,
    ) {
        // dirty starts as changed. Only the bits for `it` (0xe) may be filled in, from changed(it): 4
        // when true, else 2.
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if (composer.changed(it)) 4 else 2)
        }
        // changed 16 with changed(it) true gives dirty 20, and 20 and 0x5b is 16, so the body runs
        // and the message is built even when skipping is set.
        if ((dirty and 0x5b) == 18) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The message uses the item's string form and is built on every run that is not skipped,
        // before any layout work.
        Timber.a("Showing error $it")
        val modifier =
            androidx.compose.foundation.layout.a.o(
                androidx.compose.foundation.layout.a.s(Modifier, ComponentPaddings.screenPadding(composer)).then(t.c),
            )
        // Column node that holds the snackbar
        composer.startReplaceableGroup(-483455358)
        val arrangement = androidx.compose.foundation.layout.c.c
        val alignment = ComposeStatics.horizontalAlignment
        // alignment feeds both this measure policy and the HorizontalAlignElement given to p1.b,
        // so the two stay in step.
        val measurePolicy = ColumnLayouts.measurePolicy(arrangement, alignment, composer)
        composer.startReplaceableGroup(-1323940314)
        // The hash and locals are read inside the second group, before the node is entered, so
        // they match this call's position.
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = androidx.compose.ui.node.d.b
        val materializer = androidx.compose.ui.layout.d.m(modifier)
        if (composer.applier !is Applier<*>) {
            UiHelpers.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // createNode(factory) runs only while inserting is set. Otherwise useNode() runs.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // These writes follow createNode or useNode, so they target the node just entered.
        androidx.compose.runtime.e.j(composer, measurePolicy, androidx.compose.ui.node.d.g)
        androidx.compose.runtime.e.j(composer, localMap, androidx.compose.ui.node.d.f)
        val setKeyHash = androidx.compose.ui.node.d.j
        // updateKeyHash is skipped only when inserting is clear and rememberedValue() already equals keyHash.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposerOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        materializer.invoke(NodeUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // (dirty and 0xe) or 0x6000 forwards only the item bits; dirty 4 becomes 0x6004.
        p1.b(
            it,
            HorizontalAlignElement(alignment),
            false,
            null,
            PaletteColors.snackbarContainerColor,
            0L,
            0L,
            0L,
            0L,
            composer,
            (dirty and 0xe) or 0x6000,
            492,
        )
        ComposerOutlines.endNodeGroups(composer, false, true, false, false)
    }
}
