/*
 * Builds a callback that hides the picker sheet by clearing its shared visibility flag.
 */
package com.garsarel.designsystem.components

import androidx.compose.runtime.MutableState

internal fun ClosePicker(
    showPicker: MutableState<Boolean>
): () -> Unit = { showPicker.value = false }
