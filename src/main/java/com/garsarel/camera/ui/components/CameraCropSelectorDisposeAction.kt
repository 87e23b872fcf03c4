/*
 * Supplies the callback for a disposable effect. Each run wraps the addition state in a result
 * object whose dispose() body is empty, so disposal leaves the stored crop adjustment as it was.
 */
package com.garsarel.camera.ui.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.garsarel.camera.ui.entity.CropSelection

internal class CameraCropSelectorDisposeAction(
    private val additionDelegate: MutableState<CropSelection>
) : (DisposableEffectScope) -> DisposableEffectResult {

    private class AdditionDisposeResult(
        private val additionDelegate: MutableState<CropSelection>
    ) : DisposableEffectResult {
        override fun dispose() {
        }
    }

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return AdditionDisposeResult(additionDelegate)
    }
}
