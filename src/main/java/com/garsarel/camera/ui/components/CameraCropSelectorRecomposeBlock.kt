/*
 * Reruns CameraCropSelector on the given composer with the modifier, aspect ratio, scanning flag,
 * state and default mask captured at construction. The lowest changed bit is set before the call,
 * and the int argument is not used.
 */
package com.garsarel.camera.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.garsarel.camera.ui.entity.CameraCropState

internal class CameraCropSelectorRecomposeBlock(
    private val modifier: Modifier,
    private val aspectRatio: Float,
    private val isScanning: Boolean,
    private val state: CameraCropState,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        CameraCropSelector(
            this.modifier, this.aspectRatio, this.isScanning, this.state, composer, updateChangedFlags(this.changed or 1), this.default
        )
    }
}
