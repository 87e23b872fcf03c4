/*
 * Immutable snapshot of one live class for dashboard display, combining tutor, schedule times,
 * broadcast times that may be absent, and registration and payment flags.
 */
package com.garsarel.data.uiModel

import java.util.Date

data class UiDashboardLiveClasses(
    val tutor: UiTutor,
    val subjectName: String,
    val banner_theme: String,
    val lessonId: Long,
    val start_at: Date,
    val end_at: Date,
    val bufferedEndAt: Date,
    val broadcastStartedAt: Date?,
    val broadcastEndedAt: Date?,
    val topic: String,
    val moduleId: Long,
    val isRegistered: Boolean,
    val paid: Boolean
)
