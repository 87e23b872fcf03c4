/*
 * Serializable pair of playback position and completion percentage, carrying no lesson ids.
 */
package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable

@Serializable
data class VideoLessonViewTimeStamp(
    val currentPlayBackPosition: Long,
    val percentageCompleted: Int,
) {
    companion object {
        /**
         * Shared instance with position 0 and 0 percent completed.
         */
        val DEFAULT = VideoLessonViewTimeStamp(0, 0)
    }
}
