/*
 * A no-argument function object whose only effect is dismissing the given dialog.
 */
package com.garsarel.controllers.videoDownload

import com.garsarel.controllers.dialogs.GenericDialog

internal class DismissDialogAction(
    private val dialog: GenericDialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
