package com.garsarel.profile.ui

import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.t
import androidx.compose.material3.p1
import androidx.compose.runtime.d
import androidx.compose.runtime.e

import com.garsarel.designsystem.components.y

import androidx.compose.ui.Modifier
import unnamed.li1
import unnamed.mn4
import unnamed.nca
import unnamed.o
import unnamed.rh1
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import unnamed.vda
import androidx.compose.runtime.Applier
import androidx.compose.runtime.*

internal object ComposableSingletonsProfileScreenLambda1 : Function3<vda, Composer, Int, Unit> {
    override fun invoke(it: vda, composer: Composer, changed: Int) {
        var dirty = changed
        // When bits 0xe of changed are clear, they are filled from f(it): 4 if it returns true, 2
        // otherwise.
        if (dirty and 0xe == 0) {
            dirty = dirty or (if ((composer as d).f(it)) 4 else 2)
        }
        // Returns early after S() only when the masked bits equal 18 and C() is true; changed 16
        // with f false gives dirty 18.
        if (dirty and 0x5b == 18) {
            val composerImpl = composer as d
            if (composerImpl.C()) {
                composerImpl.S()
                return
            }
        }
        val modifierCompanion = Modifier
        val modifier = androidx.compose.foundation.layout.a.o(
            androidx.compose.foundation.layout.a.s(modifierCompanion, y.b(composer)).E(t.c)
        )
        val composerImpl = composer as d
        composerImpl.Y(-483455358)
        val measurePolicy = li1.a(c.c, Alignment.CenterHorizontally, composerImpl)
        composerImpl.Y(-1323940314)
        val compositeKeyHash = composerImpl.P
        val compositionLocalMap = composerImpl.o()
        val factory = androidx.compose.ui.node.d.b
        val content = androidx.compose.ui.layout.d.m(modifier)
        // Any a_3 that is not an Applier ends here with a NullPointerException after mn4.I().
        if (composerImpl.a_3 !is Applier<*>) {
            mn4.I()
            throw NullPointerException()
        }
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.n(factory)
        } else {
            composerImpl.m0()
        }
        e.j(composerImpl, measurePolicy, androidx.compose.ui.node.d.g)
        e.j(composerImpl, compositionLocalMap, androidx.compose.ui.node.d.f)
        val setCompositeKeyHash = androidx.compose.ui.node.d.j
        // The hash is written when O is true or N() differs from compositeKeyHash.
        if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
            o.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        o.u(0, content, nca(composerImpl), composerImpl, 2058660585)
        // Only bits 0xe of dirty are passed on, combined with 0x6030.
        p1.b(it, t.c(modifierCompanion, 1.0f), false, null, rh1.n, 0L, 0L, 0L, 0L, composerImpl, dirty and 0xe or 0x6030, 492)
        o.x(composerImpl, false, true, false, false)
    }
}
