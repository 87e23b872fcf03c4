/*
 * Stores a picked country in selectedCountry and reports its dialing code under
 * parent_dialing_code.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.runtime.MutableState
import com.garsarel.sdk.api.response.Country

class CountrySelected(
    private val editedFields: (Map<String, String>) -> Unit,
    private val selectedCountry: MutableState<Country?>
) : (Country) -> Unit {

    override fun invoke(it: Country) {
        selectedCountry.value = it
        // A null dialing_code is sent as an empty string.
        editedFields(mapOf("parent_dialing_code" to (it.dialing_code ?: "")))
    }
}
