/*
 * Turns a tap on a previous search card into a single action for onSearchScreenAction, chosen by
 * the entry's type string. Only exact, case-sensitive matches of QUEST, CHAPTER, LESSON and
 * LIVE_LESSON reach their own branches. Any other value, including a different spelling or case,
 * goes to the else branch. Each invoke emits exactly one action.
 */
package com.garsarel.search.components

import android.content.Context
import unnamed.ActionChapter
import unnamed.ActionLiveLesson
import unnamed.ActionOpenLesson
import unnamed.ActionQuest
import unnamed.ContextStrings
import unnamed.NavigationParams
import unnamed.PreviousSearchEntry
import com.garsarel.R

internal class PreviousSearchItemClick(
    private val onSearchScreenAction: (Any) -> Unit,
    private val previousSearchItem: PreviousSearchEntry,
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        onSearchScreenAction.invoke(
            when (previousSearchItem.type) {
                "QUEST" -> {
                    // Quest and chapter actions take the same four fields in the same order:
                    // contentId, topic, moduleId and thumbnail. Only the action class differs.
                    ActionQuest(
                        previousSearchItem.contentId,
                        previousSearchItem.topic,
                        previousSearchItem.moduleId,
                        previousSearchItem.thumbnail,
                    )
                }

                "CHAPTER" -> {
                    ActionChapter(
                        previousSearchItem.contentId,
                        previousSearchItem.topic,
                        previousSearchItem.moduleId,
                        previousSearchItem.thumbnail,
                    )
                }

                "LESSON" -> {
                    // A lesson opens from contentId alone. Its NavigationParams carry null where
                    // PopularVideoClick passes video.subject(), the back string read through
                    // ContextStrings, and 903 where that class passes 902.
                    ActionOpenLesson(
                        previousSearchItem.contentId,
                        NavigationParams(
                            null,
                            ContextStrings.getString(context, R.string.back),
                            903,
                        ),
                    )
                }

                "LIVE_LESSON" -> {
                    // Only contentId is passed. Topic, module and thumbnail are dropped for live
                    // lessons.
                    ActionLiveLesson(previousSearchItem.contentId)
                }

                else -> {
                    // Unknown types yield the same action as LIVE_LESSON, so any unmatched type
                    // string is dispatched as a live lesson.
                    ActionLiveLesson(previousSearchItem.contentId)
                }
            }
        )
    }
}
