package com.garsarel.designsystem

import androidx.compose.runtime.Composable

/**
 * Draws nothing: the picker sheet's drag handle, so the sheet shows only its own title row.
 */
internal val CountryPickerLambda1: @Composable () -> Unit = {}
