package com.garsarel.dashboard.ui.widgets

import androidx.compose.foundation.layout.t
import androidx.compose.material3.l0
import androidx.compose.runtime.d
import unnamed.BottomNavBarItem
import unnamed.h1a
import androidx.compose.ui.Modifier
import unnamed.mn4
import unnamed.q1a
import androidx.compose.runtime.Composer
import unnamed.yf5
import androidx.compose.runtime.*

internal class AddItemStyledIconContent(
    private val navBarItem: BottomNavBarItem,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedBits: Int) {
        // Checks bits 0, 1 and 3. If only bit 1 of those is set and C() holds, the body returns
        // without drawing.
        if ((changedBits and 0xb) == 0x2 && (composer as d).C()) {
            composer.S()
            return
        }

        val icon = mn4.b0(navBarItem.iconRes, composer)
        val sizeModifier = t.n(Modifier, 25)
        val composerImpl = composer as d
        composerImpl.Y(-248595020)
        val itemChanged = composerImpl.f(navBarItem)
        // Remembered semantics block, rebuilt only when the item changes
        var semanticsBlock = composerImpl.N()
        // The Composer.Empty check also covers the first pass, when nothing has been stored yet.
        if (itemChanged || semanticsBlock === Composer.Empty) {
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
