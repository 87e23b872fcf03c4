/*
 * Opens the country picker: it sets showCountryPicker to true, then launches ShowSheetEffect with
 * sheetState in coroutineScope.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garsarel.profile.ui.widgets

import androidx.compose.material3.h1
import androidx.compose.runtime.MutableState
import com.garsarel.sdk.api.response.Country
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenCountryPicker(
    private val isInEditMode: Boolean,
    private val countries: List<Country>,
    private val coroutineScope: CoroutineScope,
    private val showCountryPicker: MutableState<Boolean>,
    private val sheetState: h1
) : () -> Unit {

    override fun invoke() {
        // Outside edit mode, or with an empty country list, a call does nothing.
        if (isInEditMode && countries.isNotEmpty()) {
            showCountryPicker.value = true
            coroutineScope.launch(block = ShowSheetEffect(sheetState))
        }
    }
}
