/*
 * Holds one row of the Room "badge" table, which kotlinx.serialization can also encode. Two
 * secondary constructors build a row from either API response type, Badge or AppConfig.Badge, and
 * turn that type's updated-at value into a Date with toDate. The companion object keeps badge key
 * strings as constants, so calling code need not spell them out.
 */
package com.garsarel.sdk.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.garsarel.sdk.api.response.AppConfig
import com.garsarel.sdk.api.response.Badge
import java.util.Date
import kotlinx.serialization.Serializable
import unnamed.DateSerializer
import unnamed.toDate

/**
 * The same class acts as a Room entity and a serializable type, so updated_at needs DateSerializer
 * because Date has no built-in serializer; subject_id defaults to null for badges tied to no
 * subject.
 */
@Serializable
@Entity(
    tableName = "badge",
    indices = [Index(value = arrayOf("id"), unique = true)]
)
data class TableBadge (

    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long,

    @ColumnInfo(name = "description")
    val description: String,

    @ColumnInfo(name = "key")
    val key: String,

    @ColumnInfo(name = "display_name")
    val display_name: String,

    @ColumnInfo(name = "subject_id")
    val subject_id: Long? = null,

    @ColumnInfo(name = "icon_thumb")
    val icon_thumb: String,

    @ColumnInfo(name = "updated_at")
    @Serializable(with = DateSerializer::class) val updated_at: Date) {

    // Copies the API Badge field by field, since its snake_case names match the columns; only
    // updated_at is converted, through toDate.
    constructor(badge: Badge): this(
        id = badge.id,
        description =  badge.description,
        key = badge.key,
        display_name = badge.display_name,
        subject_id = badge.subject_id,
        icon_thumb = badge.icon_thumb,
        updated_at = badge.updated_at.toDate()
    )

    // Fills the same columns from AppConfig.Badge, whose properties are camelCase, for example
    // displayName goes to display_name and subjectId to subject_id.
    constructor(badge: AppConfig.Badge): this(
        id = badge.id,
        description =  badge.description,
        key = badge.key,
        display_name = badge.displayName,
        subject_id = badge.subjectId,
        icon_thumb = badge.iconThumb,
        updated_at = badge.updatedAt.toDate()
    )

    // Badge key strings as constants; the JSS names map to grade keys, so COMPLETED_JSS_1 holds
    // the grade 7 key and COMPLETED_JSS_3 the grade 9 key.
    companion object {
        const val COMPLETED_FIRST_LESSON_WITHOUT_SUBJECT = "completed_first_lesson_EN"
        const val COMPLETED_FIRST_LESSON_WITH_SUBJECT = "completed_1st_lesson_in__EN"
        const val COMPLETED_1_QUEST_EN = "completed_1_quest_EN"
        const val COMPLETED_3_QUEST_EN = "completed_3_quests_EN"
        const val COMPLETED_5_QUEST_EN = "completed_5_quests_EN"
        const val COMPLETED_10_QUEST_EN = "completed_10_quests_EN"
        const val COMPLETED_25_QUEST_EN = "completed_25_quests_EN"
        const val COMPLETED_ALL_QUEST_EN = "completed_all_quests_in_that_subject_EN"
        const val COMPLETED_1_PRACTICE_TEST_ANY_SUBJECT = "completed_1_practice_test__any_subject_EN"
        const val COMPLETED_3_PRACTICE_TEST_ANY_SUBJECT = "completed_3_practice_tests__any_subject_EN"
        const val COMPLETED_5_PRACTICE_TEST_ANY_SUBJECT = "completed_5_practice_tests__any_subject_EN"
        const val COMPLETED_10_PRACTICE_TEST_ANY_SUBJECT = "completed_10_practice_tests__any_subject_EN"
        const val COMPLETED_25_PRACTICE_TEST_ANY_SUBJECT = "completed_25_practice_tests__any_subject_EN"
        const val COMPLETED_ALL_PRACTICE_TEST_ANY_SUBJECT = "completed_all_practice_tests__any_subject_EN"
        const val PERFECT_SCORE_PRACTICE_WITH_SUBJECT = "perfect_score_in_a_practice_test_EN"
        // The SS constants are listed from 3 down to 1, but each one still holds the key with its
        // own number.
        const val COMPLETED_SS_3 = "completed_ss_3__EN"
        const val COMPLETED_SS_2 = "completed_ss_2__EN"
        const val COMPLETED_SS_1 = "completed_ss_1__EN"
        const val COMPLETED_JSS_3 = "completed_grade_9__EN"
        const val COMPLETED_JSS_2 = "completed_grade_8__EN"
        const val COMPLETED_JSS_1 = "completed_grade_7__EN"
    }
}
