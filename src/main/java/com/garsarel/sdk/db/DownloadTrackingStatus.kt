/*
 * Serializable closed set of download tracking states, each a singleton object, so a
 * when-expression over it needs no else branch.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
sealed class DownloadTrackingStatus {
    data object None :  DownloadTrackingStatus()

    data object Started : DownloadTrackingStatus()
    data object Resume : DownloadTrackingStatus()
    data object Paused : DownloadTrackingStatus()
    data object Completed : DownloadTrackingStatus()
}
