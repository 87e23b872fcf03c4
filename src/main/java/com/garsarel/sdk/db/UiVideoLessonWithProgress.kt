/*
 * Pairs a video lesson with its view timestamp record, without a Serializable annotation.
 */
package com.garsarel.sdk.db

import com.garsarel.sdk.db.table.VideoLessonViewTimeStamp
import unnamed.VideoLesson

data class UiVideoLessonWithProgress(
    val lesson: VideoLesson,
    val progress: VideoLessonViewTimeStamp
)
