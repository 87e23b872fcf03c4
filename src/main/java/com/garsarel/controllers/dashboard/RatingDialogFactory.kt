/*
 * Each invocation calls GenericDialog.newInstance, then sets the Leave Feedback title and the
 * rating subtitle and message string resources.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.R
import com.garsarel.controllers.dialogs.GenericDialog

internal object RatingDialogFactory :  () -> GenericDialog {
    override fun invoke(): GenericDialog {
        return GenericDialog.newInstance("mathematics_english").setTitle("Leave Feedback").setRating(R.string.rating_subtitle, R.string.rating_message)
    }
}
