/*
 * No-argument handler that reruns the activity's subscription download licence check. It uses the
 * readFromSd and showCardReadDialog flags stored in the given sync response.
 */
package com.garsarel.controllers.subject

import com.garsarel.controllers.dashboard.SyncDownloadAllProgressResponse

internal class SubjectActivityOnChangedLicenceCheck(
    private val activity: SubjectActivity,
    private val downloadAllProgressDataResponse: SyncDownloadAllProgressResponse
): () -> Unit {
    override fun invoke() {
        activity.checkSubscriptionDownloadLicence(
            downloadAllProgressDataResponse.readFromSd,
            downloadAllProgressDataResponse.showCardReadDialog
        )
    }
}
