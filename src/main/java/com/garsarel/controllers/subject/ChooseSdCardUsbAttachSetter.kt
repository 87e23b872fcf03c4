/*
 * Passes each show-or-hide flag for the USB attach dialog to SubjectActivity.
 */
package com.garsarel.controllers.subject

internal class ChooseSdCardUsbAttachSetter(private val activity: SubjectActivity) :
    (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        activity.setShowUsbAttachDialog(show)
    }
}
