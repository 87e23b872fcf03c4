/*
 * Wraps dismissal of the given dialog as a no-argument callback, with state loss allowed.
 */
package com.garsarel.controllers.videoDownload

import com.garsarel.controllers.dialogs.GenericDialog

internal class DismissDialog(
    private val dialog: GenericDialog,
) : () -> Unit {

    override fun invoke() {
        dialog.dismissAllowingStateLoss()
    }
}
