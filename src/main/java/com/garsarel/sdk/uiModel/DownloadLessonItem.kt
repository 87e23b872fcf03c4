package com.garsarel.sdk.uiModel

/**
 * A video lesson of a quest that can be downloaded, as the lesson queries read it (the generated
 * callables build it column by column): title, quest, thumbnail, id, video file, content type,
 * whether it is free, duration and position in the quest. description is not read by those
 * queries and stays empty there.
 */
data class DownloadLessonItem @JvmOverloads constructor(
    val lesson_title: String,
    val quest_id: Int,
    val lesson_thumbnail: String,
    val lesson_id: Int,
    val lesson_media: String,
    val content_type: String,
    val freebie: Boolean,
    val lesson_duration: String?,
    val position: Int,
    val description: String = "",
)
