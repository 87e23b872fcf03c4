/*
 * Carries a live lesson event's name, module, subject and start time.
 */
package com.garsarel.data.uiModel

import java.util.Date

data class UiLiveLessonEventDetail(
    val name: String,
    val moduleName: String,
    val subjectName: String,
    val start_at: Date,
)
