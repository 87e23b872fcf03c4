/*
 * Supplies the body of a bottom sheet as a ColumnScope lambda that either draws BottomSheetDialog
 * with the stored title, message and buttons or skips the group. The ColumnScope receiver is not
 * used, and no modifier is passed.
 */
package com.garsarel.designsystem.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class ShowBottomSheetDialogSheetContent(
    private val title: String,
    private val message: String,
    private val positiveButton: Function2<Composer, Int, Unit>,
    private val closeButton: Function2<Composer, Int, Unit>
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Masking with 81 decides skipping: changedFlags 16 or 18 masks to 16 and may skip, while 17
     * masks to 17 and always draws.
     */
    override fun invoke(modalBottomSheet: ColumnScope, composer: Composer, changedFlags: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if (changedFlags and 81 != 16 || !composer.skipping)
            // The flags here are always 0 rather than derived from changedFlags, and default is 1
            // alongside the null modifier.
            BottomSheetDialogHelper.BottomSheetDialog(
                modifier = null,
                title = title,
                message = message,
                positiveButton = positiveButton,
                closeButton = closeButton,
                composer,
                0,
                1
            )
        else
            composer.skipToGroupEnd()
    }
}
