/*
 * Serializable record that holds only the id of a completed chapter download.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
data class CompletedChapterDownloads(
    val chapterId: Long,
)
