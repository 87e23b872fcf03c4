/*
 * When invoked, this function object dismisses the dialog it was built with.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.controllers.dialogs.GenericDialog

class UnAuthorizedLiveLessonDismiss(private val dialog: GenericDialog): () -> Unit{
    override fun invoke() {
        dialog.dismiss()
    }
}
