package com.garsarel.designsystem

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The starting state of the preview's shown flag: true, so the picker is shown at first.
 */
internal val CountryPickerShowState: () -> MutableState<Boolean> = { mutableStateOf(true) }
