/*
 * Keeps the selection state, the rate this option stands for, the select handler, flags and
 * default mask so FeedbackRateOption can be called again with the same arguments.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.ask.data.type.FeedbackRate
import com.garsarel.ask.data.type.FeedbackRateSelection
import kotlin.jvm.functions.Function2

internal class FeedbackRateOptionContent(
    private val state: FeedbackRateSelection,
    private val type: FeedbackRate,
    private val onSelect: (FeedbackRate) -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming flag argument is not used; the stored flags get their lowest bit set first.
     */
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) = FeedbackRateOption(state, type, onSelect, composer, updateChangedFlags(/* changed = */ this.changed or 0x1), defaultMask)
}
