/*
 * Row-scoped composable lambda that emits a nested row node with the same inline sequence as the
 * Adjust row in MenuScreenLambda1, but with a plain Modifier and the c.a arrangement. Its first
 * child is the menu_view_profile_button_text label, passed to j2.b with an h8b from h8b.c that
 * uses rh1.l and field k of the xob from the s2.a composition local. Its second child is the value
 * of yf5.B() passed to l0.a. The steps from startReplaceableGroup to o.x must keep their order.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.menuscreen.ui

import androidx.compose.material3.j2
import androidx.compose.material3.l0
import androidx.compose.material3.s2
import androidx.compose.runtime.e
import com.garsarel.R
import unnamed.el9
import androidx.compose.foundation.layout.RowScope
import unnamed.h8b
import androidx.compose.ui.Modifier
import unnamed.mn4
import androidx.compose.runtime.SkippableUpdater
import unnamed.o
import unnamed.rh1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Applier
import unnamed.xob
import unnamed.yf5
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.*

internal object MenuScreenLambda2 : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer?, i: Int) {
        val composerImpl = composer!!
        // i = 16 with a skipping composer skips; i = 48 masks to 16 as well, since bit 5 lies
        // outside 0x51.
        if ((i and 0x51) == 16 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
        } else {
            val alignment = Alignment.CenterVertically
            // These constant keys must stay fixed between compositions so the composer matches the
            // row with its earlier group.
            composerImpl.startReplaceableGroup(693286680)
            val modifier = Modifier
            // c.a takes the place of the spaced arrangement used in MenuScreenLambda1, with the
            // same vertical alignment.
            val measurePolicy = el9.a(androidx.compose.foundation.layout.c.a, alignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val factory = androidx.compose.ui.node.d.b
            val content = androidx.compose.ui.layout.d.m(modifier)
            // The row can only be emitted into a UI applier
            if (composerImpl.applier !is Applier<*>) {
                mn4.I()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // A new node comes from the factory only during insertion; otherwise the node already
            // in this slot is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            e.j(composerImpl, measurePolicy, androidx.compose.ui.node.d.g)
            e.j(composerImpl, localMap, androidx.compose.ui.node.d.f)
            val setKeyHash = androidx.compose.ui.node.d.j
            // The key hash is rewritten only when inserting is set or the stored hash differs.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                o.t(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            o.u(0, content, SkippableUpdater<Any>(composerImpl), composerImpl, 2058660585)
            // The label keeps its resource casing, unlike the uppercased texts in
            // AccountAndPrivacyScreenLambda1 and AccountAndPrivacyScreenLambda2.
            val label = yf5.n0(R.string.menu_view_profile_button_text, composerImpl)
            j2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, h8b.c(16777214, rh1.l, 0L, 0L, 0L, null, (composerImpl.consume(s2.a) as xob).k, null, null, null), composerImpl, 0, 0, 65534)
            l0.a(yf5.B(), null, null, 0L, composerImpl, 48, 12)
            // This is the last call for the row, so a new child must be placed before it.
            o.x(composerImpl, false, true, false, false)
        }
    }
}
