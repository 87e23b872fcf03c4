/*
 * Bundles download, dialog and SD-read flags with grade and learner ids.
 */
package com.garsarel.controllers.dashboard

data class LocalProgressDownloadResponse(
    val isDownloaded: Boolean,
    val showCardReadDialog: Boolean,
    val readFromSd: Boolean,
    val gradeId: Long,
    val learnerId: Long,
)
