/*
 * Callable handler that forwards its Boolean to the activity's setShowUsbAttachDialog.
 */
package com.garsarel.controllers.subject

internal class SubjectActivityCardReadSuccessDialogSetter(
    private val receiver: SubjectActivity
): (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        receiver.setShowUsbAttachDialog(value)
    }
}
