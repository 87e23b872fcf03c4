/*
 * Abstract serializable base that leaves integer status and progress values for subclasses to
 * supply.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
abstract class CanceledDownloads {
    abstract val status: Int
    abstract val progress: Int
}
