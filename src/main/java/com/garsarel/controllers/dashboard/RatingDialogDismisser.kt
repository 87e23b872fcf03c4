/*
 * Dismisses the lazily held GenericDialog with state loss allowed, and reading value first creates
 * the dialog if it is still uninitialized.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.controllers.dialogs.GenericDialog

internal class RatingDialogDismisser(private val ratingDialog : Lazy<GenericDialog>) : () -> Unit{
    override fun invoke() {
        ratingDialog.value.dismissAllowingStateLoss()
    }
}
