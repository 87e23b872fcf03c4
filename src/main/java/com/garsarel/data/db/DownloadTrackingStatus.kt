/*
 * Closed set of singleton download tracking states, so a when over them needs no else branch.
 */
package com.garsarel.data.db

sealed class DownloadTrackingStatus {
    object Paused : DownloadTrackingStatus()
    object Resume : DownloadTrackingStatus()
    object Started : DownloadTrackingStatus()
    object None : DownloadTrackingStatus()
    object Completed : DownloadTrackingStatus()
}
