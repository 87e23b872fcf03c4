/*
 * Pairs a playback position with a completion percentage without any IDs; DEFAULT sets both to
 * zero.
 */
package com.garsarel.data.db.table

data class VideoLessonViewTimeStamp(
    val currentPlayBackPosition: Long,
    val percentageCompleted: Int
) {

    companion object {
        val DEFAULT = VideoLessonViewTimeStamp(
            0, 0
        )
    }
}
