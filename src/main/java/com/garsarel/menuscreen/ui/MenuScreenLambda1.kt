/*
 * Composable content lambda with an mi1 receiver that builds a row node inline. It opens two
 * replaceable groups, creates or reuses a layout node, writes its measure policy, composition
 * locals and key hash, then applies the modifier content. Inside the row it emits the Adjust ADID
 * with a prefix through j2.b, wrapped in a LayoutWeightElement, and then an ic_copy drawable
 * through l0.b. No group opened here is ended before o.x runs, so the order from
 * startReplaceableGroup to o.x must stay as it is.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.menuscreen.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.t
import androidx.compose.material3.j2
import androidx.compose.material3.l0
import androidx.compose.material3.s2
import androidx.compose.runtime.e
import com.adjust.sdk.Adjust
import com.garsarel.R
import unnamed.el9
import unnamed.iq6
import androidx.compose.ui.Modifier
import unnamed.mi1
import unnamed.mn4
import androidx.compose.runtime.SkippableUpdater
import unnamed.o
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import unnamed.vq6
import androidx.compose.runtime.Applier
import unnamed.xob
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.*

internal object MenuScreenLambda1 : Function3<mi1, Composer?, Int, Unit> {
    override fun invoke(scope: mi1, composer: Composer?, i: Int) {
        val composerImpl = composer!!
        // For example, i = 16 masks to 16 and is skipped when the composer is skipping, while i =
        // 0 masks to 0 and re-emits the row.
        if ((i and 0x51) == 16 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
        } else {
            // The same 12f goes to both a.t on the modifier and c.g for the arrangement, so
            // changing it changes both.
            val spacing = 12f
            val rowModifier = t.c(androidx.compose.foundation.layout.a.t(Modifier, spacing), 1.0f)
            val arrangement = androidx.compose.foundation.layout.c.g(spacing)
            val alignment = Alignment.CenterVertically
            // The group keys are constants and must not change between compositions, or the
            // composer would treat the row as a new group.
            composerImpl.startReplaceableGroup(693286680)
            val measurePolicy = el9.a(arrangement, alignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val factory = androidx.compose.ui.node.d.b
            val content = androidx.compose.ui.layout.d.m(rowModifier)
            // The row can only be emitted into a UI applier
            if (composerImpl.applier !is Applier<*>) {
                mn4.I()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // While inserting, a fresh node comes from the factory; on recomposition the node
            // already at this slot is reused instead.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            // Each value goes to e.j with a node setter from ui.node.d, the measure policy from
            // el9.a first and then the composition local map.
            e.j(composerImpl, measurePolicy, androidx.compose.ui.node.d.g)
            e.j(composerImpl, localMap, androidx.compose.ui.node.d.f)
            val setKeyHash = androidx.compose.ui.node.d.j
            // The key hash is written only when inserting is set or the stored hash differs from the
            // current one.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                o.t(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            o.u(0, content, SkippableUpdater<Any>(composerImpl), composerImpl, 2058660585)
            // A weight of zero or less would throw IllegalArgumentException here; the 1.0f handed
            // to vq6.v below passes the check.
            if (!(1.0f > 0.0)) {
                val message = o.l("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // The prefix and the result of Adjust.getAdid() are passed together to iq6.w, and the
            // weight element is created with fill set to true.
            j2.b(iq6.w("Adjust AD ID: ", Adjust.getAdid()), LayoutWeightElement(vq6.v(1.0f, Float.MAX_VALUE), true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.consume(s2.a) as xob).l, composerImpl, 0, 0, 65532)
            // The ic_copy drawable is loaded through mn4.b0 and passed to l0.b with the literal
            // CheckCircle.
            l0.b(mn4.b0(R.drawable.ic_copy, composerImpl), "CheckCircle", null, 0L, composerImpl, 56, 12)
            // No end call for the groups and node opened above runs before this line, so any
            // further child of the row has to be emitted before it.
            o.x(composerImpl, false, true, false, false)
        }
    }
}
