/*
 * Error handler that reruns the subscription download licence check with the stored sync response
 * flags, then shows the received error message.
 */
package com.garsarel.controllers.subject

import com.garsarel.controllers.dashboard.SyncDownloadAllProgressResponse

internal class SubjectActivityOnChangedLicenceError(
    private val activity: SubjectActivity,
    private val downloadAllProgressDataResponse: SyncDownloadAllProgressResponse
): (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        activity.checkSubscriptionDownloadLicence(
            downloadAllProgressDataResponse.readFromSd,
            downloadAllProgressDataResponse.showCardReadDialog
        )
        // The error is shown only after the licence check call returns.
        activity.showErrorMessage(errorMessage)
    }
}
