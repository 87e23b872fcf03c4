package com.garsarel.dashboard.ui.widgets

import androidx.compose.foundation.layout.t
import androidx.compose.material3.l0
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
        // Checks bits 0, 1 and 3. If only bit 1 of those is set and skipping holds, the body returns
        // without drawing.
        if ((changedBits and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val icon = mn4.b0(navBarItem.iconRes, composer)
        val sizeModifier = t.n(Modifier, 25)
        composer.startReplaceableGroup(-248595020)
        val itemChanged = composer.changed(navBarItem)
        // Remembered semantics block, rebuilt only when the item changes
        var semanticsBlock = composer.rememberedValue()
        // The Composer.Empty check also covers the first pass, when nothing has been stored yet.
        if (itemChanged || semanticsBlock === Composer.Empty) {
            semanticsBlock = AddItemStyledIconSemantics(navBarItem)
            composer.updateRememberedValue(semanticsBlock)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val iconModifier = h1a.b(sizeModifier, false, semanticsBlock as (q1a) -> Unit)

        l0.b(
            icon,
            yf5.n0(navBarItem.labelRes, composer),
            iconModifier,
            0L,
            composer,
            8,
            8,
        )
    }
}
