@file:OptIn(InternalComposeApi::class)

package com.garsarel.dashboard.ui.widgets

import androidx.compose.foundation.layout.f
import androidx.compose.material3.a0
import androidx.compose.material3.o
import androidx.compose.runtime.e
import unnamed.BottomNavBarItem
import unnamed.a30
import unnamed.hba
import unnamed.ih1
import androidx.compose.ui.Modifier
import unnamed.mn4
import androidx.compose.runtime.SkippableUpdater
import unnamed.nn4
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import unnamed.uya
import unnamed.vq6
import androidx.compose.runtime.Applier
import unnamed.yh1
import androidx.compose.runtime.*

internal class AddItemStyledIconBlock(
    private val isSelected: Boolean,
    private val isDisabled: Boolean,
    private val alpha: Float,
    private val navBarItem: BottomNavBarItem,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changedBits: Int,
    ) {
        // The same bit check as elsewhere: only bit 1 set among bits 0, 1 and 3, plus skipping, ends
        // the call before any color is picked.
        if ((changedBits and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        composer.startReplaceableGroup(-547463192)
        val targetColor: Long
        // Disabled is checked first, so a disabled item that is also selected still takes this
        // branch. Its color passes through ih1.b twice, first with alpha and then with 0.38.
        if (isDisabled) {
            composer.startReplaceableGroup(-1217811381)
            targetColor = ih1.b(ih1.b((composer.consume(o.a) as yh1).f(), alpha, 14), 0.38f, 14)
            composer.endReplaceableGroup()
        } else if (isSelected) {
            composer.startReplaceableGroup(-1217811319)
            targetColor = (composer.consume(o.a) as yh1).f()
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-1217811257)
            targetColor = ih1.b((composer.consume(o.a) as yh1).f(), alpha, 14)
            composer.endReplaceableGroup()
        }
        // The chosen color is handed to hba.a together with nn4.O(100, 0, null, 6) and the label
        // "Navigation Color". The result is read through .value further down.
        val navColor = hba.a(
            targetColor,
            nn4.O(100, 0, null, 6),
            "Navigation Color",
            composer,
            432,
            8,
        )
        composer.endReplaceableGroup()

        // Centered box layout node holding the icon
        composer.startReplaceableGroup(733328855)
        val measurePolicy = f.c(uya.a_3, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = androidx.compose.ui.node.d.b
        val materializer = androidx.compose.ui.layout.d.m(Modifier)
        // When the applier is not an Applier, mn4.I() is called before the node is emitted.
        if (composer.applier !is Applier<*>) {
            mn4.I()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        e.j(composer, measurePolicy, androidx.compose.ui.node.d.g)
        e.j(composer, localMap, androidx.compose.ui.node.d.f)
        val setCompositeKeyHash = androidx.compose.ui.node.d.j
        // The key hash is written again when inserting holds or when the stored value no longer equals compoundKeyHash.
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            unnamed.o.t(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
        }
        unnamed.o.u(0, materializer, SkippableUpdater<Any>(composer), composer, 2058660585)
        // Provides the animated color as the content color of the icon
        e.a(
            a30.i((navColor.value as ih1).a_3, a0.a),
            vq6.E(composer, 1096316621, AddItemStyledIconContent(navBarItem)),
            composer,
            48,
        )
        unnamed.o.x(composer, false, true, false, false)
    }
}
