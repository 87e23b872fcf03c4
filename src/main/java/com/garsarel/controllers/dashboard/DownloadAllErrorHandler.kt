/*
 * On error, calls checkSubscriptionDownloadLicence with the response's readFromSd and
 * showCardReadDialog flags, then passes the possibly null message to showErrorMessage.
 */
package com.garsarel.controllers.dashboard

internal class DownloadAllErrorHandler(private val activity : DashboardActivity, private val response : SyncDownloadAllProgressResponse) :  (String?) -> Unit{
    override fun invoke(message: String?) {
        activity.checkSubscriptionDownloadLicence(response.readFromSd, response.showCardReadDialog)
        activity.showErrorMessage(message)
    }

}
