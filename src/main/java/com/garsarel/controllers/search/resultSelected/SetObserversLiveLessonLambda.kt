/*
 * Handles each live lesson it receives by passing the whole lesson to the view model's
 * getSubjectIdFromModuleId; nothing is returned here.
 */
package com.garsarel.controllers.search.resultSelected

import com.garsarel.data.uiModel.UiLiveLessons
import kotlin.jvm.internal.Lambda

internal class SetObserversLiveLessonLambda : Lambda<Unit>, Function1<UiLiveLessons, Unit> {

    private val fragment: SearchResultSelectedFragment

    constructor(fragment: SearchResultSelectedFragment) : super(1) {
        this.fragment = fragment
    }

    override fun invoke(liveLesson: UiLiveLessons) {
        fragment.viewModel.getSubjectIdFromModuleId(liveLesson)
    }
}
