package com.garsarel.dashboard.ui.widgets

import androidx.compose.foundation.layout.t
import androidx.compose.material3.l0
import androidx.compose.runtime.d
import unnamed.BottomNavBarItem
import unnamed.h1a
import unnamed.ka7
import unnamed.mn4
import unnamed.q1a
import unnamed.um1
import unnamed.uya
import unnamed.yf5
import androidx.compose.runtime.*

internal class AddItemStyledIconContent(
    private val navBarItem: BottomNavBarItem,
) : (um1, Int) -> Unit {

    override fun invoke(composer: um1, changedBits: Int) {
        // Checks bits 0, 1 and 3. If only bit 1 of those is set and C() holds, the body returns
        // without drawing.
        if ((changedBits and 0xb) == 0x2 && (composer as d).C()) {
            composer.S()
            return
        }

        val icon = mn4.b0(navBarItem.iconRes, composer)
        val sizeModifier = t.n(ka7.a, 25)
        val composerImpl = composer as d
        composerImpl.Y(-248595020)
        val itemChanged = composerImpl.f(navBarItem)
        // Remembered semantics block, rebuilt only when the item changes
        var semanticsBlock = composerImpl.N()
        // The uya.u check also covers the first pass, when nothing has been stored yet.
        if (itemChanged || semanticsBlock === uya.u) {
            semanticsBlock = AddItemStyledIconSemantics(navBarItem)
            composerImpl.j0(semanticsBlock)
        }
        composerImpl.u(false)
        @Suppress("UNCHECKED_CAST")
        val iconModifier = h1a.b(sizeModifier, false, semanticsBlock as (q1a) -> Unit)

        l0.b(
            icon,
            yf5.n0(navBarItem.labelRes, composerImpl),
            iconModifier,
            0L,
            composerImpl,
            8,
            8,
        )
    }
}
