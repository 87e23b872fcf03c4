/*
 * This click handler sets showCountryPicker to true and then launches sheetState.d() on the given
 * coroutineScope. CountryPickerFieldLambda builds a new one each time it composes the row.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garsarel.onboarding.ui.screen

import androidx.compose.material3.h1
import androidx.compose.material3.d
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

internal class CountryPickerClickLambda(
    private val coroutineScope: CoroutineScope,
    private val showCountryPicker: MutableState<Boolean>,
    private val sheetState: h1,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The flag is set synchronously, before the launched coroutine gets to run.
        showCountryPicker.value = true
        // Bring up the country picker sheet.
        coroutineScope.launch {
            sheetState.d()
        }
    }
}
