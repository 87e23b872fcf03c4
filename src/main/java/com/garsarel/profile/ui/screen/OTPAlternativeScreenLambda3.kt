package com.garsarel.profile.ui.screen

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.t
import androidx.compose.material3.p1
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.garsarel.designsystem.components.ComponentPaddings
import unnamed.ColumnLayouts
import unnamed.ComposeStatics
import unnamed.ComposerOutlines
import unnamed.NodeUpdater
import unnamed.PaletteColors
import unnamed.SnackbarItem
import unnamed.UiHelpers
import androidx.compose.runtime.*

internal object OTPAlternativeScreenLambda3 : (SnackbarItem, Composer, Int) -> Unit {

    override fun invoke(
        it: SnackbarItem,
        composer: Composer,
        changed: Int,
    ) {
        // dirty starts as changed. Only the bits for `it` (0xe) may be filled in, from f(it): 4
        // when true, else 2.
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if ((composer as androidx.compose.runtime.d).f(it)) 4 else 2)
        }
        if ((dirty and 0x5b) == 18) {
            val composerImpl = composer as androidx.compose.runtime.d
            if (composerImpl.C()) {
                composerImpl.S()
                return
            }
        }
        val modifier =
            androidx.compose.foundation.layout.a.o(
                androidx.compose.foundation.layout.a.s(Modifier, ComponentPaddings.screenPadding(composer)).then(t.c),
            )
        val composerImpl = composer as androidx.compose.runtime.d
        // Column node that holds the snackbar
        composerImpl.Y(-483455358)
        val arrangement = androidx.compose.foundation.layout.c.c
        val alignment = ComposeStatics.horizontalAlignment
        val measurePolicy = ColumnLayouts.measurePolicy(arrangement, alignment, composerImpl)
        composerImpl.Y(-1323940314)
        val keyHash = composerImpl.P
        val localMap = composerImpl.o()
        val factory = androidx.compose.ui.node.d.b
        val materializer = androidx.compose.ui.layout.d.m(modifier)
        // The throw follows invalidApplier(), so this branch never falls through to node creation.
        if (composer.applier !is Applier<*>) {
            UiHelpers.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.b0()
        // n(factory) runs only while O is set. Otherwise m0() runs and factory goes unused.
        if (composerImpl.O) {
            composerImpl.n(factory)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e.j(composerImpl, measurePolicy, androidx.compose.ui.node.d.g)
        androidx.compose.runtime.e.j(composerImpl, localMap, androidx.compose.ui.node.d.f)
        val setKeyHash = androidx.compose.ui.node.d.j
        // updateKeyHash is skipped only when O is clear and N() already equals keyHash.
        if (composerImpl.O || composerImpl.N() != keyHash) {
            ComposerOutlines.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        materializer.invoke(NodeUpdater(composerImpl), composerImpl, 0)
        composerImpl.Y(2058660585)
        // Only the `it` bits of dirty are forwarded, ORed with 0x6000. For dirty 20 this gives 4
        // or 0x6000 = 0x6004.
        p1.b(
            it,
            HorizontalAlignElement(alignment),
            false,
            null,
            PaletteColors.snackbarContainerColor,
            0L,
            0L,
            0L,
            0L,
            composerImpl,
            (dirty and 0xe) or 0x6000,
            492,
        )
        // This has to stay after p1.b, so the snackbar is emitted before endNodeGroups runs.
        ComposerOutlines.endNodeGroups(composerImpl, false, true, false, false)
    }
}
