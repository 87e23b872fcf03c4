/*
 * Sealed base for cancelled downloads. Each subtype supplies integer progress and status.
 */
package com.garsarel.data.db

sealed class CanceledDownloads {
    abstract val progress: Int
    abstract val status: Int
}
