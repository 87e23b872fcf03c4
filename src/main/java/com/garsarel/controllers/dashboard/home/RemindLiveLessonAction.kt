/*
 * Asks the view model to set a reminder for one live lesson, passing the app token, device UUID,
 * language and build number along with the lesson.
 */
package com.garsarel.controllers.dashboard.home

import com.garsarel.data.api.response.LiveLesson
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.getBuildNumberForApi

/**
 * Here we set reminder for the provided live lesson
 */
internal class RemindLiveLessonAction(
    private val fragment: HomeFragment,
    private val lesson: LiveLesson,
) : () -> Unit {
    override fun invoke() {
        // These values are read on each invoke, not at construction.
        fragment.viewModel.remindForLiveLesson(
            ContextExtensionUtils.getAppToken(),
            ContextExtensionUtils.getUUID(fragment.spHelper),
            ContextExtensionUtils.getLanguage(),
            fragment.getBuildNumberForApi(),
            lesson
        )
    }
}
