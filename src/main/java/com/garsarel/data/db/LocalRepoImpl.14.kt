package com.garsarel.data.db

import com.garsarel.R
import com.garsarel.data.repositories.LocalRepo

class LocalRepoImpl : LocalRepo {

    companion object {
        // Maps a search group name to its icon resource.
        fun getGroupIcon(name: String): Int {
            // Names are compared with each constant's toString(), so only exact upper-case text
            // such as "LIVE_LESSON" matches; renaming a constant changes which names match.
            return when (name) {
                SEARCH_GROUP.QUEST.toString() -> {
                    R.drawable.ic_search_quest
                }
                SEARCH_GROUP.LESSON.toString() -> {
                    R.drawable.ic_search_video
                }
                SEARCH_GROUP.EXAM.toString() -> {
                    R.drawable.ic_search_test_exam
                }

                SEARCH_GROUP.TEST.toString() -> {
                    R.drawable.ic_search_test_exam
                }

                SEARCH_GROUP.CHAPTER.toString() -> {
                    R.drawable.ic_search_video
                }
                SEARCH_GROUP.MODULE.toString() -> {
                    R.drawable.ic_live_lesson_search
                }
                SEARCH_GROUP.LIVE_LESSON.toString() -> {
                    R.drawable.ic_live_lesson_search
                }
                else -> {
                    // Any other name, including an empty or lower-case one, falls back to this
                    // icon.
                    R.drawable.ic_test_maths
                }
            }
        }

        enum class SEARCH_GROUP {
            LESSON, QUEST, CHAPTER, TEST, EXAM, MODULE, LIVE_LESSON
        }
    }
}
