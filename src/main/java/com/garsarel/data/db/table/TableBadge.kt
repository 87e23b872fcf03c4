/*
 * Holds a badge from the API for local storage and turns its ISO-format updated_at text into a
 * Date. The companion names badge key strings as constants, grouped into first-lesson,
 * quest-count, practice-test-count and grade or class completion keys.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.Badge
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

data class TableBadge(
    val id: Long,
    val description: String,
    val key: String,
    val display_name: String,
    val subject_id: Long?,
    val icon_thumb: String,
    val updated_at: Date
) {
    /**
     * Copies every field unchanged except updated_at, which goes through fromISOFormat, so how
     * dates are parsed depends on that extension.
     */
    constructor(badge: Badge) : this(
        badge.id,
        badge.description,
        badge.key,
        badge.display_name,
        badge.subject_id,
        badge.icon_thumb,
        badge.updated_at.fromISOFormat()
    )

    companion object {
        // These are plain exact strings, so matching a badge's key needs the exact text, including
        // the doubled underscores in some keys.
        const val COMPLETED_FIRST_LESSON_WITHOUT_SUBJECT = "completed_first_lesson_EN"
        const val COMPLETED_FIRST_LESSON_WITH_SUBJECT = "completed_1st_lesson_in__EN"
        const val COMPLETED_1_QUEST_EN = "completed_1_quest_EN"
        const val COMPLETED_3_QUEST_EN = "completed_3_quests_EN"
        const val COMPLETED_5_QUEST_EN = "completed_5_quests_EN"
        const val COMPLETED_10_QUEST_EN = "completed_10_quests_EN"
        const val COMPLETED_25_QUEST_EN = "completed_25_quests_EN"
        const val COMPLETED_ALL_QUEST_EN = "completed_all_quests_in_that_subject_EN"
        const val PERFECT_SCORE_PRACTICE_WITH_SUBJECT = "perfect_score_in_a_practice_test_EN"
        const val COMPLETED_1_PRACTICE_TEST_ANY_SUBJECT =
                "completed_1_practice_test__any_subject_EN"
        const val COMPLETED_3_PRACTICE_TEST_ANY_SUBJECT =
                "completed_3_practice_tests__any_subject_EN"
        const val COMPLETED_5_PRACTICE_TEST_ANY_SUBJECT =
                "completed_5_practice_tests__any_subject_EN"
        const val COMPLETED_10_PRACTICE_TEST_ANY_SUBJECT =
                "completed_10_practice_tests__any_subject_EN"
        const val COMPLETED_25_PRACTICE_TEST_ANY_SUBJECT =
                "completed_25_practice_tests__any_subject_EN"
    const val COMPLETED_ALL_PRACTICE_TEST_ANY_SUBJECT =
            "completed_all_practice_tests__any_subject_EN"

        // The JSS constants hold grade_7 to grade_9 keys, while the SS constants hold ss_1 to ss_3
        // keys.
        const val COMPLETED_JSS_1 = "completed_grade_7__EN"
        const val COMPLETED_JSS_2 = "completed_grade_8__EN"
        const val COMPLETED_JSS_3 = "completed_grade_9__EN"
        const val COMPLETED_SS_1 = "completed_ss_1__EN"
        const val COMPLETED_SS_2 = "completed_ss_2__EN"
        const val COMPLETED_SS_3 = "completed_ss_3__EN"
    }
}
