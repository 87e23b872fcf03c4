/*
 * Delegates a full progress download for one grade and learner to the repository, passing
 * credentials and device details through unchanged and returning its response.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.data.api.response.SyncDownloadData
import com.garsarel.util.Response

suspend fun DashboardViewModel.downloadAllProgress(
    appToken: String,
    deviceUuid: String,
    language: String,
    buildNumber: String,
    authToken: String,
    gradeId: Long,
    learnerId: Long
): Response<SyncDownloadData> {
    return repo.downloadAllProgress(
        appToken,
        deviceUuid,
        language,
        buildNumber,
        authToken,
        gradeId,
        learnerId
    )
}
