/*
 * Base type that gives paused download records shared progress and status fields.
 */
package com.garsarel.sdk.db

abstract class PausedDownloads {
    abstract val progress: Int
    abstract val status: Int
}
