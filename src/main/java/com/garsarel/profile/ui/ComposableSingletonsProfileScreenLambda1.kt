@file:OptIn(InternalComposeApi::class)

package com.garsarel.profile.ui

import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.t
import androidx.compose.material3.p1
import androidx.compose.runtime.e

import com.garsarel.designsystem.components.y

import androidx.compose.ui.Modifier
import unnamed.li1
import unnamed.mn4
import androidx.compose.runtime.SkippableUpdater
import unnamed.o
import unnamed.rh1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import unnamed.vda
import androidx.compose.runtime.Applier
import androidx.compose.runtime.*

internal object ComposableSingletonsProfileScreenLambda1 : Function3<vda, Composer, Int, Unit> {
    override fun invoke(it: vda, composer: Composer, changed: Int) {
        var dirty = changed
        // When bits 0xe of changed are clear, they are filled from changed(it): 4 if it returns true, 2
        // otherwise.
        if (dirty and 0xe == 0) {
            dirty = dirty or (if (composer.changed(it)) 4 else 2)
        }
        // Returns early after skipToGroupEnd() only when the masked bits equal 18 and skipping is true; changed 16
        // with f false gives dirty 18.
        if (dirty and 0x5b == 18) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifierCompanion = Modifier
        val modifier = androidx.compose.foundation.layout.a.o(
            androidx.compose.foundation.layout.a.s(modifierCompanion, y.b(composer)).E(t.c)
        )
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = li1.a(c.c, Alignment.CenterHorizontally, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val compositionLocalMap = composer.currentCompositionLocalMap
        val factory = androidx.compose.ui.node.d.b
        val content = androidx.compose.ui.layout.d.m(modifier)
        // Any applier that is not an Applier ends here with a NullPointerException after mn4.I().
        if (composer.applier !is Applier<*>) {
            mn4.I()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        e.j(composer, measurePolicy, androidx.compose.ui.node.d.g)
        e.j(composer, compositionLocalMap, androidx.compose.ui.node.d.f)
        val setCompositeKeyHash = androidx.compose.ui.node.d.j
        // The hash is written when inserting is true or rememberedValue() differs from compositeKeyHash.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            o.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        o.u(0, content, SkippableUpdater<Any>(composer), composer, 2058660585)
        // Only bits 0xe of dirty are passed on, combined with 0x6030.
        p1.b(it, t.c(modifierCompanion, 1.0f), false, null, rh1.n, 0L, 0L, 0L, 0L, composer, dirty and 0xe or 0x6030, 492)
        o.x(composer, false, true, false, false)
    }
}
