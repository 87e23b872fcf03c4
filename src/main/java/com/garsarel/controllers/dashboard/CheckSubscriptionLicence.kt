/*
 * Wraps the dashboard's subscription licence check as a no-argument function, passing the sync
 * response's readFromSd and showCardReadDialog flags.
 */
package com.garsarel.controllers.dashboard

class CheckSubscriptionLicence(
    private val activity: DashboardActivity,
    private val downloadAllProgressDataResponse: SyncDownloadAllProgressResponse
) : () -> Unit {
    override fun invoke() {
        activity.checkSubscriptionDownloadLicence(
            downloadAllProgressDataResponse.readFromSd,
            downloadAllProgressDataResponse.showCardReadDialog
        )
    }
}
