package com.garsarel.designsystem

import androidx.compose.material3.j2
import androidx.compose.runtime.d
import unnamed.ComposerRef
import unnamed.ComposeUtils

object CountryPickerLambda3 : Function2<ComposerRef, Int, Unit> {
    override fun invoke(composer: ComposerRef, i: Int) {
        if ((i and 0xB) != 2 || !(composer as d).C()) {
        } else {
            (composer as d).S()
            return
        }
        // Shows the login_search_country string. Only the text and the composer carry real values;
        // the rest are null, zero or false.
        j2.b(
            ComposeUtils.stringResourceOf(com.garsarel.R.string.login_search_country, composer), null, 0L, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
        )
    }
}
