/*
 * Base type requiring each paused download to expose integer progress and status.
 */
package com.garsarel.data.db

abstract class PausedDownloads {
    abstract val progress: Int
    abstract val status: Int
}
