package com.garsarel.designsystem

import androidx.compose.foundation.layout.t
import androidx.compose.runtime.d
import unnamed.TypeInfoKt
import unnamed.ComposerRef
import unnamed.BaseModifier
import androidx.compose.material3.l0

object CountryPickerLambda2 : Function2<ComposerRef, Int, Unit> {
    override fun invoke(composer: ComposerRef, i: Int) {
        if ((i and 0xB) != 2 || !(composer as d).C()) {
        } else {
            (composer as d).S()
            return
        }
        // Reached only when that check fails. Draws closeIcon() labelled "close", with modifiers
        // built on BaseModifier.empty.
        l0.a(
            TypeInfoKt.closeIcon(), "close",
            androidx.compose.foundation.layout.a.t(
                t.n(BaseModifier.empty, 48), 8
            ), 0L, composer, 432, 8
        )
    }
}
