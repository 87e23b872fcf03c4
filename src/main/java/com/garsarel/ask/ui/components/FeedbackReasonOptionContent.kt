/*
 * Keeps the modifier, label text, selected state, click handler, flags and default mask so
 * FeedbackReasonOption can be called again with identical arguments.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

internal class FeedbackReasonOptionContent(
    private val modifier: Modifier,
    private val text: String,
    private val selected: Boolean,
    private val onClick: (String) -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The flag argument passed in is ignored; the stored flags get their lowest bit set and pass
     * through updateChangedFlags.
     */
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) = FeedbackReasonOption(
        modifier,
        text,
        selected,
        onClick,
        composer,
        updateChangedFlags(/* changed = */ this.changed or 0x1),
        defaultMask,
    )
}
