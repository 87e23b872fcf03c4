/*
 * Composable wrapper that passes all six of its arguments, unchanged and by name, to
 * CountryPickerModal. It adds no state, logic or defaults of its own, so the behaviour is whatever
 * CountryPickerModal does with show, the list, the sheet state and the three callbacks.
 */
package com.garsarel.onboarding.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

import com.garsarel.sdk.api.response.Country

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CountryPickerModalCall(
    show: Boolean,
    countries: List<Country>,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    onSearchChange: (String) -> Unit,
    onCountrySelected: (Country) -> Unit,
) {
    CountryPickerModal(
        show = show,
        countries = countries,
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
        onSearchChange = onSearchChange,
        onCountrySelected = onCountrySelected,
    )
}
