/*
 * Callable that forwards its Boolean to the activity's setShowUsbAttachDialog.
 */
package com.garsarel.controllers.subject

internal class SubjectActivityDataProgressDialogSetter(
    private val receiver: SubjectActivity
): (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        receiver.setShowUsbAttachDialog(value)
    }
}
