/*
 * Passes a toggle's new state on as the activity's show-USB-attach-dialog setting.
 */
package com.garsarel.controllers.subject

class NotGarsarelCardUsbToggle(
    private val activity: SubjectActivity
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.setShowUsbAttachDialog(p1)
    }
}
