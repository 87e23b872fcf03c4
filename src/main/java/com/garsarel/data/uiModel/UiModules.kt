/*
 * Parcelable module summary that bundles the tutor, subject, topic, optional description, schedule
 * and lesson count, plus the average duration and banner theme.
 */
package com.garsarel.data.uiModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class UiModules(
    val tutor: UiTutor,
    val moduleId: Long,
    val paid: Boolean,
    val subjectId: Long,
    val subjectName: String,
    val topic: String,
    val description : String?,
    val start_at : Date?,
    val end_at : Date?,
    val live_lessons_count : Int?,
    val average_duration : Double,
    val banner_theme : String
):Parcelable
