/*
 * Opens the country picker by setting the modal's visibility flag to true and then launching a
 * coroutine in the given scope that shows the sheet.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.material3.h1
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ShowCountryModalAction(
    private val coroutineScope: CoroutineScope,
    private val showCountryModal: MutableState<Boolean>,
    private val countrySheetState: h1
) : () -> Unit {
    override fun invoke() {
        showCountryModal.value = true
        // The flag is set before launch is called, so it is already true by the time the coroutine
        // body runs.
        coroutineScope.launch {
            showCountrySheet(countrySheetState)
        }
    }
}
