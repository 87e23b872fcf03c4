package com.garsarel.designsystem

import androidx.compose.material3.l0
import androidx.compose.runtime.d
import unnamed.SearchIcons
import unnamed.ComposerRef

object CountryPickerLambda4 : Function2<ComposerRef, Int, Unit> {
    override fun invoke(composer: ComposerRef, i: Int) {
        if ((i and 0xB) != 2 || !(composer as d).C()) {
        } else {
            (composer as d).S()
            return
        }
        // Draws SearchIcons.search() labelled "search", with null as the third argument.
        l0.a(SearchIcons.search(), "search", null, 0L, composer, 48, 12)
    }
}
