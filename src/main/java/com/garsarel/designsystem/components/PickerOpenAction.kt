/*
 * Builds the row's tap handler; unless the picker is disabled, it sets the visibility flag so the
 * sheet gets composed, then launches sheetState.show to animate it open.
 */
package com.garsarel.designsystem.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal fun PickerOpenAction(
    coroutineScope: CoroutineScope,
    disabled: Boolean,
    showPicker: MutableState<Boolean>,
    sheetState: SheetState,
): () -> Unit = {
    if (disabled.not()) {
        // The flag is set first so the sheet exists before show runs in the coroutine.
        showPicker.value = true
        coroutineScope.launch {
            sheetState.show()
        }
    }
}
