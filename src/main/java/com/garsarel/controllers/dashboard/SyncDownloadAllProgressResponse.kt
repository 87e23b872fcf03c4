/*
 * Carries one sync-download progress update: its data, the grade it belongs to, and two display
 * flags.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.data.api.response.SyncDownloadData

data class SyncDownloadAllProgressResponse(
    val syncDownloadData: SyncDownloadData,
    val gradeId: Long,
    val readFromSd: Boolean,
    val showCardReadDialog: Boolean
)
