/*
 * Pairs a live lesson with the id of its subject.
 */
package com.garsarel.controllers.search.resultSelected

import com.garsarel.data.uiModel.UiLiveLessons

data class LiveLessonWithSubject(val subjectId: Long, val lesson: UiLiveLessons)
