/*
 * Holds display data for one past lesson; only degree may be null.
 */
package com.garsarel.data.uiModel

import java.util.Date

data class UiPastLiveLesson(
    val avatar: String,
    val firstname: String,
    val lastname: String,
    val degree: String?,
    val banner_theme: String,
    val subjectName: String,
    val topic: String,
    val start_at: Date
)
