package com.garsarel.designsystem

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * The picker's preview body: shown (see [CountryPickerShowState]) with an empty country list, so
 * it renders the no-country item; the callbacks change nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal val CountryPickerLambda6: @Composable () -> Unit = {
    val showPicker = rememberSaveable(init = CountryPickerShowState)
    val sheetState = rememberModalBottomSheetState()
    CountryPickerModal(
        show = showPicker.value,
        countries = emptyList(),
        sheetState = sheetState,
        onDismissRequest = CountryPickerLambda6Dismiss,
        onSearchChange = CountryPickerLambda6Query,
        onCountrySelected = CountryPickerLambda6Select
    )
}
