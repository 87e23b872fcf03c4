package com.garsarel.controllers.subject

/**
 * Unlike the not-found handler, this one leaves the progress dialog as it is.
 */
internal class SubjectActivityCheckUidFailure(
    private val subjectActivity: SubjectActivity
): (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        subjectActivity.showErrorMessage(errorMessage)
        subjectActivity.showDataOptionDialog(subjectActivity.dataStreamOptionDialog.hideQuitTv)
    }
}
