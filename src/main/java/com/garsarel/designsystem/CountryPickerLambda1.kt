package com.garsarel.designsystem

import androidx.compose.runtime.d
import unnamed.ComposerRef

object CountryPickerLambda1 : Function2<ComposerRef, Int, Unit> {
    override fun invoke(composer: ComposerRef, i: Int) {
        // Draws nothing; S() is called only when the masked bits of i equal 2 and C() returns
        // true.
        if ((i and 0xB) != 2 || !(composer as d).C()) {
        } else {
            (composer as d).S()
        }
    }
}
