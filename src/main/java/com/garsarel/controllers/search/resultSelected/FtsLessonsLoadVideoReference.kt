/*
 * Packages a bound reference to a fragment's loadVideo as a one-argument function that forwards
 * each lesson to it.
 */
package com.garsarel.controllers.search.resultSelected

import com.garsarel.data.uiModel.UiLessonWithQuest
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FtsLessonsLoadVideoReference(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    SearchResultSelectedFragment::class.java,
    "loadVideo",
    "loadVideo(Lcom/garsarel/data/uiModel/UiLessonWithQuest;)V",
    0
), Function1<UiLessonWithQuest, Any?> {

    override fun invoke(p1: UiLessonWithQuest): Any? {
        // The receiver must be a SearchResultSelectedFragment, or this cast throws.
        return (receiver as SearchResultSelectedFragment).loadVideo(p1)
    }
}
