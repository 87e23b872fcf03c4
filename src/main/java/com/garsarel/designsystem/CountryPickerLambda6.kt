package com.garsarel.designsystem

import androidx.compose.runtime.d
import com.garsarel.sdk.api.response.Country
import unnamed.StateHolder
import unnamed.ComposerRef

object CountryPickerLambda6 : Function2<ComposerRef, Int, Unit> {
    /**
     * Throws ClassCastException if the state ever holds a non-Boolean value.
     */
    private fun isShown(state: StateHolder): Boolean = state.value as Boolean

    override fun invoke(composer: ComposerRef, i: Int) {
        if ((i and 0xB) != 2 || !(composer as d).C()) {
        } else {
            (composer as d).S()
            return
        }
        // CountryPickerShowState supplies the starting value. The empty key array gives no keys to
        // change.
        val showPicker = androidx.compose.runtime.saveable.a.c(
            arrayOf<Any>(), null, null, CountryPickerShowState, composer, 6
        ) as StateHolder
        val sheetState = androidx.compose.material3.d.x(false, composer, 0, 3)
        // The flags are 0x36C30 with Country.$stable shifted left three bits ORed in; if $stable
        // is 0, the result stays 0x36C30.
        CountryPickers.countryPickerModal(
            isShown(showPicker),
            emptyList(),
            sheetState,
            CountryPickerLambda6Dismiss,
            CountryPickerLambda6Query,
            CountryPickerLambda6Select,
            composer, 0x36C30 or (Country.`$stable` shl 3), 0
        )
    }
}
