/*
 * Holds the arguments of one ShowBottomSheetDialog call, including the show flag and dismiss
 * callback, and replays that call whenever it is invoked with a Composer.
 */
package com.garsarel.designsystem.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class ShowBottomSheetDialogContent(
    private val show: Boolean,
    private val title: String,
    private val message: String,
    private val onDismissRequest: Function0<Unit>,
    private val positiveButton: Function2<Composer, Int, Unit>,
    private val closeButton: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The changedFlags argument is unused. The call receives the stored changed value with bit 0
     * set before updateChangedFlags, so 0 becomes 1 and 6 becomes 7, together with the stored
     * default value untouched.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        BottomSheetDialogHelper.ShowBottomSheetDialog(
            show = show,
            title = title,
            message = message,
            onDismissRequest = onDismissRequest,
            positiveButton = positiveButton,
            closeButton = closeButton,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
