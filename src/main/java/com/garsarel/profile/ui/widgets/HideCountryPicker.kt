/*
 * Closes the country picker by setting the shared showCountryPicker flag back to false.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.runtime.MutableState

class HideCountryPicker(
    private val showCountryPicker: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showCountryPicker.value = false
    }
}
