/*
 * Renders a fixed sample BottomSheetDialog inside a restart group, using a hard-coded title and
 * message and the default positive and close buttons. When the scope is invalidated, the group end
 * is handed a new instance built from the computed flags, so recomposition re-enters invoke the
 * same way.
 */
package com.garsarel.designsystem.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

class BottomSheetDialogPreviewContent(
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        val changedInt = updateChangedFlags(changed or 1)
        // This start must pair with endRestartGroup below on both branches, or the group structure
        // is left unbalanced.
        composer.startRestartGroup(-1135965419)
        // Drawing is skipped only when the computed flags are zero and the composer reports
        // skipping; otherwise the sample dialog is emitted.
        if (changedInt == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            BottomSheetDialogHelper.BottomSheetDialog(
                modifier = null,
                title = "You have made changes to your profile",
                message = "Test message",
                positiveButton = BottomSheetDefaults.PositiveButton,
                closeButton = BottomSheetDefaults.CloseButton,
                composer,
                28080,
                1
            )
        }
        // Re-run this preview with the same flags when the scope is invalidated
        val endRestartGroup = composer.endRestartGroup() ?: return
        endRestartGroup.updateScope(BottomSheetDialogPreviewContent(changedInt))
    }
}
