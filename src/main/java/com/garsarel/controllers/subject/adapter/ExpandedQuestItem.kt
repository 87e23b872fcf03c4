package com.garsarel.controllers.subject.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A quest the learner opened, kept in the saved state so the list opens it again; its lessons
 * remember which one was playing.
 */
@Parcelize
data class ExpandedQuestItem(
    val questId: Int,
    val lessons: MutableList<ExpandedLessonItem>
) : Parcelable

@Parcelize
data class ExpandedLessonItem(
    val lessonId: Int,
    var playLesson: Boolean = false
) : Parcelable
