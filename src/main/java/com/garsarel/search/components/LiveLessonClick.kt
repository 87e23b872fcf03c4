/*
 * When invoked, sends one ActionLiveLessonDetail to onSearchScreenAction, built from the lesson's
 * id and module_id.
 */
package com.garsarel.search.components

import unnamed.ActionLiveLessonDetail
import unnamed.LiveLesson

internal class LiveLessonClick(
    private val onSearchScreenAction: (Any) -> Unit,
    private val liveLesson: LiveLesson,
) : () -> Unit {

    override fun invoke() {
        this.onSearchScreenAction(
            ActionLiveLessonDetail(
                liveLesson.lesson.id, liveLesson.lesson.module_id
            )
        )
    }

}
