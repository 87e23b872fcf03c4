/*
 * Predicate that keeps only search entries whose type is exactly "LIVE_LESSON"; the match is
 * case-sensitive.
 */
package com.garsarel.controllers.search.resultEmpty

import com.garsarel.data.uiModel.UiUserSearch

internal object LiveLessonSearchFilter : (UiUserSearch) -> Boolean {
    override fun invoke(it: UiUserSearch): Boolean = it.type == "LIVE_LESSON"
}
