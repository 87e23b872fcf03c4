/*
 * Pairs a grade group id with a live-class-status-changed flag.
 */
package com.garsarel.controllers.dashboard

data class GradeGroupChangeLive(
    val isLiveClassStatusChanged: Boolean,
    val gradeGroupId: Long,
)
