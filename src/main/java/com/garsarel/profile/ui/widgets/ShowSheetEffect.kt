/*
 * Coroutine body launched by OpenCountryPicker. It calls d() on the sheet state it holds and
 * ignores the coroutine scope.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garsarel.profile.ui.widgets

import androidx.compose.material3.h1
import androidx.compose.material3.d
import kotlinx.coroutines.CoroutineScope

class ShowSheetEffect(
    private val sheetState: h1
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.d()
    }
}
