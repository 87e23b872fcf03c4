/*
 * Forwards every argument unchanged to DetailsScreenRegistry.CountryPicker and rebuilds only the
 * changed flags, passing 0 as the last argument.
 */
package com.garsarel.onboarding.ui.screen

import com.garsarel.sdk.api.response.Country
import kotlin.jvm.functions.Function11
import androidx.compose.runtime.Composer
import unnamed.ListState
import unnamed.PickerCallback
import unnamed.PickerScope

internal object DetailsScreenLambda2: Function11<PickerScope, String, Int, Int, ListState, List<Country>, Function0<Unit>, Function3<*, *, *, *>, PickerCallback, Composer, Int, Unit> {
    override operator fun invoke(scope: PickerScope, label: String, selectedCode: Int, size: Int, listState: ListState, countries: List<Country>, onSelect: Function0<Unit>, emptyContent: Function3<*, *, *, *>, onDismiss: PickerCallback, composer: Composer, changed: Int) {
        // The masks keep the 3-bit groups of all arguments except countries and onDismiss, whose
        // groups become the fixed bits 0x40000 and 0x8000000. Bit 0 is dropped. For example,
        // changed 0x70003 becomes 0x08040002.
        DetailsScreenRegistry.CountryPicker(scope, label, selectedCode, size, listState, countries, onSelect, emptyContent, onDismiss, composer, (changed and 0x0000000e) or 0x08040000 or (changed and 0x00000070) or (changed and 0x00000380) or (changed and 0x00001c00) or (changed and 0x0000e000) or (changed and 0x00380000) or (changed and 0x01c00000), 0)
    }
}
