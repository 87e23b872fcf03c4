/*
 * Emits a row layout node for the see-all button body. When the flags allow, it skips. Otherwise
 * it opens two replaceable groups, creates or reuses the node, and feeds it the measure policy,
 * the local map and the key hash. It then emits the button text in the theme's label style
 * followed by the trailing icon, and closes the groups at the end, so starts and ends must stay
 * paired.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.material3.j2
import androidx.compose.material3.l0
import androidx.compose.material3.s2
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Applier
import unnamed.ButtonIcons
import unnamed.ComposeOutlines
import unnamed.Composables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import unnamed.RowLayout
import androidx.compose.foundation.layout.RowScope
import unnamed.SkippableUpdater
import unnamed.Typography

/**
 * Content of the "see all" text button: the button text followed by an icon, laid out in a row.
 */
internal class SeeAllTextButtonContent(
    private val seeAllButtonText: String,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(textButtonScope: RowScope, composer: Composer, flags: Int) = composer.run {
        // The mask 0b01010001 keeps bits 0, 4 and 6, and skipping requires exactly bit 4 among
        // them. Flags 16 skip while the composer is skipping; flags 17 compose.
        if (flags and 0b01010001 == 0b00010000 && skipping) {
            skipToGroupEnd()
            return@run
        }
        val verticalAlignment = Alignment.CenterVertically
        startReplaceableGroup(693286680)
        val modifier = Modifier
        val measurePolicy = RowLayout.measurePolicy(androidx.compose.foundation.layout.c.a, verticalAlignment, this)
        startReplaceableGroup(-1323940314)
        // The hash and local map are read before the node is started, while they still describe
        // this position.
        val compositeKeyHash = compoundKeyHash
        val localMap = currentCompositionLocalMap
        val nodeFactory = androidx.compose.ui.node.d.b
        val rowContent = androidx.compose.ui.layout.d.m(modifier)
        // The row node can only be emitted through a compatible applier.
        if (applier !is Applier) {
            Composables.invalidApplier()
            throw NullPointerException()
        }
        startReusableNode()
        // A fresh node is built from the factory only on first insertion; recompositions reuse the
        // existing one.
        if (inserting) {
            createNode(nodeFactory)
        } else {
            useNode()
        }
        androidx.compose.runtime.e.j(this, measurePolicy, androidx.compose.ui.node.d.g)
        androidx.compose.runtime.e.j(this, localMap, androidx.compose.ui.node.d.f)
        val setCompositeKeyHash = androidx.compose.ui.node.d.j
        // The hash is written on insertion or when the remembered value differs, so unchanged
        // recompositions skip the update.
        if (inserting || rememberedValue() != compositeKeyHash) {
            ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, this, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeOutlines.startSkippableContent(0, rowContent, SkippableUpdater(this), this, 2058660585)
        j2.b(
            seeAllButtonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (consume(s2.a) as Typography).labelStyle, this, 0, 0, 65534,
        )
        l0.a(ButtonIcons.trailingIcon(), null, null, 0L, this, 48, 12)
        // Closes the node and the groups opened at the replaceable-group starts above.
        ComposeOutlines.endLayoutGroups(this, false, true, false, false)
    }
}
