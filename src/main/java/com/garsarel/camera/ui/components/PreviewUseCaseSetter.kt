/*
 * Writes each Preview it receives into the shared MutableState, replacing the earlier one.
 */
package com.garsarel.camera.ui.components

import androidx.camera.core.Preview
import androidx.compose.runtime.MutableState

private class PreviewUseCaseSetter(
    private val previewUseCase: MutableState<Preview>
) : (Preview) -> Unit {
    override fun invoke(it: Preview) {
        previewUseCase.value = it
    }
}
