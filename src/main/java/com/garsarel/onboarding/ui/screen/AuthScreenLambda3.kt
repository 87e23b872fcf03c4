/*
 * Emits one layout node, whose measure policy comes from a vertical arrangement and
 * Alignment.CenterHorizontally, and calls p1.b inside it with the incoming vda. First the change
 * bits for it are completed, and the skip test may return early. Otherwise two replaceable groups
 * and a reusable node are opened, and the node's policy, local map and key hash are set. Then the
 * modifier content runs, a third group opens, and p1.b and o.x are called in that order.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.t
import androidx.compose.material3.p1
import kotlin.jvm.functions.Function3
import androidx.compose.ui.Modifier
import unnamed.li1
import unnamed.mn4
import androidx.compose.runtime.SkippableUpdater
import unnamed.o
import unnamed.pc5
import unnamed.rh1
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import unnamed.vda
import androidx.compose.runtime.Applier
import androidx.compose.runtime.*

internal object AuthScreenLambda3 : Function3<vda, Composer, Int, Unit> {
	override fun invoke(
		it: vda,
		composer: Composer,
		changed: Int
	) {
		var changed = changed
		// Bits 1–3 hold the state of it; a caller value of 0 there is replaced by 0b0100 or 0b0010
		// from changed(it), so the skip test never sees an empty slot.
		if ((changed and 0b01110) == 0b0) {
			changed = changed or if (composer.changed(it)) 0b0100 else 0b0010
		}
		// Nothing changed: skip when the composer allows it
		if ((changed and 0b01011011) == 0b010010) {
			// Among bits 0, 1, 3, 4 and 6, only bits 1 and 4 may be set. A caller value of 0b10000
			// with it unchanged becomes 0b10010 and skips, while changed(it) true gives 0b10100
			// and runs.
			if (composer.skipping) {
				composer.skipToGroupEnd()

				return
			}
		}

		// Column holding the progress indicator, laid out inline
		val modifier = androidx.compose.foundation.layout.a.o(
			androidx.compose.foundation.layout.a.s(Modifier, pc5.v0(composer)).E(t.c)
		)
		// Group keys are fixed integers, and Compose matches groups by key and position, so
		// changing a key or reordering the start calls makes the next recomposition treat the
		// content as new.
		composer.startReplaceableGroup(-483455358)
		val verticalArrangement = androidx.compose.foundation.layout.c.c
		val horizontalAlignment = Alignment.CenterHorizontally
		val measurePolicy = li1.a(verticalArrangement, horizontalAlignment, composer)
		composer.startReplaceableGroup(-1323940314)
		val compositeKeyHash = composer.compoundKeyHash
		val localMap = composer.currentCompositionLocalMap
		val constructor = androidx.compose.ui.node.d.b
		val skippableContent = androidx.compose.ui.layout.d.m(modifier)
		if (composer.applier !is Applier<*>) {
			// Fails: the applier is not the expected one
			mn4.I()
		}
		composer.startReusableNode()
		// constructor builds a node only while inserting; on recomposition the existing node is
		// reused instead.
		if (composer.inserting) {
			composer.createNode(constructor)
		} else {
			composer.useNode()
		}
		androidx.compose.runtime.e.j(composer, measurePolicy, androidx.compose.ui.node.d.g)
		androidx.compose.runtime.e.j(composer, localMap, androidx.compose.ui.node.d.f)
		val setCompositeKeyHash = androidx.compose.ui.node.d.j
		// The hash goes to o.t on insertion, and later only when it differs from the remembered
		// value.
		if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
			o.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
		}
		skippableContent.invoke(SkippableUpdater<Any>(composer), composer, 0)
		composer.startReplaceableGroup(2058660585)
		// Forwards only the state of it (bits 1–3) plus the fixed bits 13 and 14, so 0b10010
		// becomes 0b0110_0000_0000_0010.
		p1.b(
			it,
			HorizontalAlignElement(horizontalAlignment),
			false,
			null,
			rh1.G,
			0L,
			0L,
			0L,
			0L,
			composer,
			changed and 0b01110 or 0b0110_0000_0000_0000,
			0b1_1110_1100
		)
		o.x(composer, false, true, false, false)
	}

}
