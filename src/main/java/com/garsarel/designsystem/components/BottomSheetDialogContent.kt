/*
 * Captures the arguments of one BottomSheetDialog call so that the call can be replayed later with
 * a Composer. It forwards every stored value unchanged except the flags.
 */
package com.garsarel.designsystem.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

class BottomSheetDialogContent(
    private val modifier: Modifier?,
    private val title: String,
    private val message: String,
    private val positiveButton: Function2<Composer, Int, Unit>,
    private val closeButton: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changedFlags is ignored. The stored changed value, with bit 0 forced on (4
     * becomes 5), goes through updateChangedFlags, and default passes through as stored.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        BottomSheetDialogHelper.BottomSheetDialog(
            modifier = modifier,
            title = title,
            message = message,
            positiveButton = positiveButton,
            closeButton = closeButton,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
