/*
 * Shows CountryPicker with an empty country list and callbacks that do nothing. The shown flag
 * survives recreation through rememberSaveable, but nothing here changes it, so it stays true.
 */
package com.garsarel.onboarding.ui.components

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable

internal val `CountryPickerLambda6`: @Composable () -> Unit = {
    val showCountryPicker by rememberSaveable { mutableStateOf(true) }
    val sheetState = rememberModalBottomSheetState()
    CountryPicker(
        isShown = showCountryPicker,
        countries = emptyList(),
        sheetState = sheetState,
        onCountrySelected = {},
        onDismiss = {},
        onSearch = {}
    )
}
