/*
 * Turns a tap on one search result into a navigation action sent to the screen's action callback.
 * The action is chosen by the result item's type string.
 */
package com.garsarel.search.components

import android.content.Context
import com.garsarel.R

/**
 * Because this class implements () -> Unit, an instance can be passed directly as an onClick; the
 * result, subject id and context are fixed when it is built.
 */
internal class SearchResultClickHandler(
    private val onSearchScreenAction: (SearchActions) -> Unit,
    private val result: SearchResult,
    private val context: Context,
    private val subjectId: Long
) : () -> Unit {

    override fun invoke() {
        // The type is matched exactly and is case-sensitive, so "lesson" would not match "LESSON".
        when (result.item.type) {
            "LESSON" -> onSearchScreenAction(
                LessonNavigation(
                    searchResult = result,
                    subjectId = subjectId,
                    buttonLabel = ButtonLabel(
                        strResourceString = context.getString(R.string.back)
                    )
                )
            )

            "CHAPTER" -> onSearchScreenAction(
                ChapterNavigation(
                    searchResult = result,
                    subjectId = subjectId
                )
            )

            "QUEST" -> onSearchScreenAction(
                QuestNavigation(
                    searchResult = result,
                    subjectId = subjectId
                )
            )

            "LIVE_LESSON" -> onSearchScreenAction(
                LiveLessonNavigation(
                    searchResult = result,
                    subjectId = subjectId
                )
            )


            else -> onSearchScreenAction(
                LiveLessonNavigation(
                    searchResult = result,
                    subjectId = subjectId
                )
            )
        }
    }
}
