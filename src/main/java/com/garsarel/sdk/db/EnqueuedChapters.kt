/*
 * Serializable chapter entry carrying its video list, ID, position and name.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
data class EnqueuedChapters(
    val videos: List<Video>,
    val chapterId: Int,
    val chapPos: Int,
    val chapterName: String
)
