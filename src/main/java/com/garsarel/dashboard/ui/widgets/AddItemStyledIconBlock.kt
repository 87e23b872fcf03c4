package com.garsarel.dashboard.ui.widgets

import androidx.compose.foundation.layout.f
import androidx.compose.material3.a0
import androidx.compose.material3.o
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import unnamed.BottomNavBarItem
import unnamed.a30
import unnamed.hba
import unnamed.ih1
import androidx.compose.ui.Modifier
import unnamed.mn4
import unnamed.nca
import unnamed.nn4
import androidx.compose.runtime.Composer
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
        // The same bit check as elsewhere: only bit 1 set among bits 0, 1 and 3, plus C(), ends
        // the call before any color is picked.
        if ((changedBits and 0xb) == 0x2 && (composer as d).C()) {
            composer.S()
            return
        }

        val composerImpl = composer as d
        composerImpl.Y(-547463192)
        val targetColor: Long
        // Disabled is checked first, so a disabled item that is also selected still takes this
        // branch. Its color passes through ih1.b twice, first with alpha and then with 0.38.
        if (isDisabled) {
            composerImpl.Y(-1217811381)
            targetColor = ih1.b(ih1.b((composerImpl.l(o.a) as yh1).f(), alpha, 14), 0.38f, 14)
            composerImpl.u(false)
        } else if (isSelected) {
            composerImpl.Y(-1217811319)
            targetColor = (composerImpl.l(o.a) as yh1).f()
            composerImpl.u(false)
        } else {
            composerImpl.Y(-1217811257)
            targetColor = ih1.b((composerImpl.l(o.a) as yh1).f(), alpha, 14)
            composerImpl.u(false)
        }
        // The chosen color is handed to hba.a together with nn4.O(100, 0, null, 6) and the label
        // "Navigation Color". The result is read through .value further down.
        val navColor = hba.a(
            targetColor,
            nn4.O(100, 0, null, 6),
            "Navigation Color",
            composerImpl,
            432,
            8,
        )
        composerImpl.u(false)

        // Centered box layout node holding the icon
        composerImpl.Y(733328855)
        val measurePolicy = f.c(uya.a_3, false, composerImpl)
        composerImpl.Y(-1323940314)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val nodeFactory = androidx.compose.ui.node.d.b
        val materializer = androidx.compose.ui.layout.d.m(Modifier)
        // When the applier is not an Applier, mn4.I() is called before the node is emitted.
        if (composerImpl.a_3 !is Applier<*>) {
            mn4.I()
        }
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.m0()
        }
        e.j(composerImpl, measurePolicy, androidx.compose.ui.node.d.g)
        e.j(composerImpl, localMap, androidx.compose.ui.node.d.f)
        val setCompositeKeyHash = androidx.compose.ui.node.d.j
        // The key hash is written again when O holds or when the stored value no longer equals P.
        if (composerImpl.O || composerImpl.N() != compoundKeyHash) {
            unnamed.o.t(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        unnamed.o.u(0, materializer, nca(composerImpl), composerImpl, 2058660585)
        // Provides the animated color as the content color of the icon
        e.a(
            a30.i((navColor.value as ih1).a_3, a0.a),
            vq6.E(composerImpl, 1096316621, AddItemStyledIconContent(navBarItem)),
            composerImpl,
            48,
        )
        unnamed.o.x(composerImpl, false, true, false, false)
    }
}
