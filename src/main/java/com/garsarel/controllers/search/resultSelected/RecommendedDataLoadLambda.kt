/*
 * Handler for one recommended lesson: the view it receives, which may be null, is ignored, and the
 * fragment loads that lesson's video.
 */
package com.garsarel.controllers.search.resultSelected

import android.view.View
import com.garsarel.data.uiModel.UiLessonWithQuest
import kotlin.jvm.internal.Lambda

internal class RecommendedDataLoadLambda : Lambda<Unit>, Function1<View?, Unit> {

    private val fragment: SearchResultSelectedFragment
    private val item: UiLessonWithQuest

    constructor(fragment: SearchResultSelectedFragment, item: UiLessonWithQuest) : super(1) {
        this.fragment = fragment
        this.item = item
    }

    override fun invoke(view: View?) {
        fragment.loadVideo(item)
    }
}
