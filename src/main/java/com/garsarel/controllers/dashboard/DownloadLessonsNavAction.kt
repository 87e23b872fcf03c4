/*
 * Opens the downloaded lessons screen for a result when the stored subscription is premium;
 * otherwise shows the download subscription dialog.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.controllers.videoDownload.DownloadedLessonsActivity

class DownloadLessonsNavAction(private val dashboard: DashboardActivity) : () -> Unit {

    override fun invoke() {
        if (dashboard.spHelper.isSubscriptionPremium()) {
            dashboard.startDownloadLessonsForResult.launch(DownloadedLessonsActivity.getIntent(dashboard))
        } else {
            dashboard.showDownloadSubcriptionDialog()
        }
    }
}
