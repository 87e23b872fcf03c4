package com.garsarel.sdk.uiModel

/**
 * A video lesson that can be downloaded, as the lesson queries read it (the generated callables
 * build it column by column).
 */
data class DownloadLessonItem(
    val title: String,
    val questId: Long,
    val description: String,
    val id: Long,
    val imageUrl: String,
    val videoUrl: String,
    val isLesson: Boolean,
    val duration: String?,
    val order: Int,
) {
    val lessonId: Long get() = id
}
