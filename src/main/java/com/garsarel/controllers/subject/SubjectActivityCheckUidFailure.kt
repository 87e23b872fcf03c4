package com.garsarel.controllers.subject

/**
 * Like the not-found handler: hides progress, shows the error, then offers the data options again.
 */
internal class SubjectActivityCheckUidFailure(
    private val subjectActivity: SubjectActivity
): (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        subjectActivity.dataProgressDialog.dismiss()
        subjectActivity.showErrorMessage(errorMessage)
        subjectActivity.showDataOptionDialog(subjectActivity.dataStreamOptionDialog.hideQuitTv)
    }
}
