/*
 * Re-runs BorderButton with the modifier, text, enabled state, click handler and default mask held
 * at construction, so the same call can be repeated later.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

internal class BorderButtonContent(
    private val modifier: Modifier,
    private val text: String,
    private val isEnable: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming flag argument is not read; the stored flags get their lowest bit set and pass
     * through updateChangedFlags.
     */
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) = BorderButton(modifier, text, isEnable, onClick, composer, updateChangedFlags(/* changed = */ this.changed or 0x1), defaultMask)
}
