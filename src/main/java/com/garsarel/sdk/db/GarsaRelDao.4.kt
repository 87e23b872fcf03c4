package com.garsarel.sdk.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garsarel.sdk.db.table.BadgeEntityData
import com.garsarel.sdk.db.table.BadgeServed
import com.garsarel.sdk.db.table.TableBadge
import com.garsarel.sdk.uiModel.BadgeWidget
import unnamed.BaseDao

/**
 * Every suspend method here runs off the main thread. The badge check below reads counts and
 * writes served rows inside one transaction.
 */
@Dao
interface GarsaRelDao: SubjectCleaner, BaseDao {
    /**
     * REPLACE overwrites any served row whose primary key already exists instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBadgesServed(badgesServed: List<BadgeServed>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBadgeEntityData(badgeEntityData: List<BadgeEntityData>)

    /**
     * Returns null when no badge with this name exists for the subject. Callers treat null as "no
     * badge to award".
     */
    @Query("Select * from Badge Where BadgeName = :badgeKey AND SubjectId = :subjectId")
    suspend fun checkAndGetBadge(badgeKey: String, subjectId: Long, learnerId: Long, gradeId: Long): TableBadge?

    @Query(
        "SELECT Badge.Id, BadgeServed.Id as badgeServedId, BadgeServed.BadgeType FROM Badge " +
                "INNER JOIN BadgeServed ON BadgeServed.BadgeId = Badge.Id WHERE BadgeServed.BadgeId IN (:badgeId) " +
                "AND BadgeServed.LearnerId IN (:learnerId)"
    )
    /**
     * Not suspend: Room re-runs this and emits a new list whenever Badge or BadgeServed change.
     * The column aliases must match BadgeWidget's property names.
     */
    fun getBadgesById(badgeId: List<Long>, learnerId: Long): LiveData<List<BadgeWidget>>


    @Query("Select ChapterTestEntity.Id from ChapterTestEntity Join CourseEntity On ChapterTestEntity.CourseId = CourseEntity.Id Where ChapterTestEntity.Id =:testId ")
    suspend fun getTestSubjectId(testId: Long): Long

    @Query("Select CourseEntity.SubjectId from LessonEntity Join CourseEntity On LessonEntity.CourseId = CourseEntity.Id Where LessonEntity.Id =:lessonId ")
    suspend fun getLessonSubjectId(lessonId: Long): Long

    /**
     * A gradeId of 0 turns off the grade filter, so the count covers every grade of the subject.
     */
    @Query(
        "Select Count(*) from QuizEntity Join QuestEntity ON QuizEntity.QuestId = QuestEntity.Id JOIN LessonEntity ON QuizEntity.LessonId = LessonEntity.Id " +
                "Join CourseEntity on LessonEntity.CourseId = CourseEntity.Id " +
                "WHERE CourseEntity.SubjectId = :subjectId AND (:gradeId IS 0 OR CourseEntity.GradeId = :gradeId)"
    )
    suspend fun getQuestCount(subjectId: Long, gradeId: Long): Int


    // Collects the badges earned by a finished lesson or test, stores them as served and returns them.
    @Transaction
    suspend fun checkAndInsertBadge(
        isFromLesson: Boolean,
        lessonId: Long,
        isFromTest: Boolean,
        testId: Long,
        isPerfectScore: Boolean,
        learnerId: Long,
        gradeId: Long
    ): List<TableBadge> {
        // Badges are gathered first and written in one batch at the end, so nothing is stored
        // unless every lookup finishes.
        val listBadge = ArrayList<TableBadge>()
        val listBadgeServed = ArrayList<BadgeServed>()
        val listBadgeEntityData = ArrayList<BadgeEntityData>()

        // A lesson takes precedence: when both flags are set, the test branch is skipped.
        if (isFromLesson) {
            val subjectId = getLessonSubjectId(lessonId)

            // Subject 0 is passed for the first-ever lesson check. The badge fires only when the
            // count is exactly 1, that is, on the lesson that brought it to one.
            if (getLessonsCompletedCount(0, learnerId, gradeId) == 1) {
                val badge = checkAndGetBadge("completed_first_lesson_EN", 0, learnerId, gradeId)
                badge?.let {
                    listBadge.add(it)
                    listBadgeServed.add(
                        BadgeServed(
                            it.id,
                            null,
                            gradeId = gradeId, learnerId = learnerId
                        )
                    )
                }
            }

            if (getLessonsCompletedCount(subjectId, learnerId, gradeId) == 1) {
                val badge =
                    checkAndGetBadge("completed_1st_lesson_in__EN", subjectId, learnerId, gradeId)
                badge?.let {
                    listBadge.add(it)
                    listBadgeServed.add(
                        BadgeServed(
                            it.id,
                            null,
                            gradeId = gradeId, learnerId = learnerId
                        )
                    )
                }
            }

            // Grade 0 is used on both sides so the completed list and the total both span all
            // grades of the subject.
            val lstQuestCompleted = getCompleteQuest(subjectId, learnerId, 0)
            val questCount = getQuestCount(subjectId, 0)
            // Milestones fire only at exactly 1, 3, 5, 10 or 25 completed quests. Any other count
            // awards nothing.
            val questBadge: TableBadge? = when (lstQuestCompleted.size) {
                1 -> checkAndGetBadge("completed_1_quest_EN", subjectId, learnerId, gradeId)
                3 -> checkAndGetBadge("completed_3_quests_EN", subjectId, learnerId, gradeId)
                5 -> checkAndGetBadge("completed_5_quests_EN", subjectId, learnerId, gradeId)
                10 -> checkAndGetBadge("completed_10_quests_EN", subjectId, learnerId, gradeId)
                25 -> checkAndGetBadge("completed_25_quests_EN", subjectId, learnerId, gradeId)
                else -> null
            }
            questBadge?.let {
                listBadge.add(it)
                // The entity data rows point at this served row's id, so the served row is built
                // before them.
                val currentBadgeServedData = BadgeServed(
                    it.id,
                    "Quest",
                    gradeId = gradeId, learnerId = learnerId
                )
                listBadgeServed.add(currentBadgeServedData)
                listBadgeEntityData.addAll(
                    BadgeEntityData.toBadgeEntityData(
                        lstQuestCompleted,
                        currentBadgeServedData.id
                    )
                )
            }

            // This check is separate from the milestones, so reaching a milestone count that is
            // also the total serves two badges.
            if (lstQuestCompleted.size == questCount) {
                val badge =
                    checkAndGetBadge("completed_all_quests_in_that_subject_EN", subjectId, learnerId, gradeId)
                badge?.let {
                    listBadge.add(it)

                    val currentBadgeServedData = BadgeServed(
                        it.id,
                        "Quest",
                        gradeId = gradeId, learnerId = learnerId
                    )
                    listBadgeServed.add(currentBadgeServedData)
                    listBadgeEntityData.addAll(
                        BadgeEntityData.toBadgeEntityData(
                            lstQuestCompleted,
                            currentBadgeServedData.id
                        )
                    )
                }
            }

            // This repeats the completion check scoped to the current grade.
            val lstQuestCompletedGrade = getCompleteQuest(subjectId, learnerId, gradeId = gradeId)
            val questCountGrade = getQuestCount(subjectId, gradeId)
            // All six grade badge names are looked up for this subject. Only those with a matching
            // Badge row are returned and served.
            if (lstQuestCompletedGrade.size == questCountGrade) {
                val badge1 =
                    checkAndGetBadge("completed_ss_1__EN", subjectId, learnerId, gradeId)
                badge1?.let {
                    listBadge.add(it)
                    listBadgeServed.add(
                        BadgeServed(
                            it.id,
                            null,
                            gradeId = gradeId, learnerId = learnerId
                        )
                    )
                }

                val badge2 =
                    checkAndGetBadge("completed_ss_2__EN", subjectId, learnerId, gradeId)
                badge2?.let {
                    listBadge.add(it)
                    listBadgeServed.add(
                        BadgeServed(
                            it.id,
                            null,
                            gradeId = gradeId, learnerId = learnerId
                        )
                    )
                }

                val badge3 =
                    checkAndGetBadge("completed_ss_3__EN", subjectId, learnerId, gradeId)
                badge3?.let {
                    listBadge.add(it)
                    listBadgeServed.add(
                        BadgeServed(
                            it.id,
                            null,
                            gradeId = gradeId, learnerId = learnerId
                        )
                    )
                }

                val badge7 =
                    checkAndGetBadge("completed_grade_7__EN", subjectId, learnerId, gradeId)
                badge7?.let {
                    listBadge.add(it)
                    listBadgeServed.add(
                        BadgeServed(
                            it.id,
                            null,
                            gradeId = gradeId, learnerId = learnerId
                        )
                    )
                }

                val badge8 =
                    checkAndGetBadge("completed_grade_8__EN", subjectId, learnerId, gradeId)
                badge8?.let {
                    listBadge.add(it)
                    listBadgeServed.add(
                        BadgeServed(
                            it.id,
                            null,
                            gradeId = gradeId, learnerId = learnerId
                        )
                    )
                }

                val badge9 =
                    checkAndGetBadge("completed_grade_9__EN", subjectId, learnerId, gradeId)
                badge9?.let {
                    listBadge.add(it)
                    listBadgeServed.add(
                        BadgeServed(
                            it.id,
                            null,
                            gradeId = gradeId, learnerId = learnerId
                        )
                    )
                }
            }

        } else if (isFromTest) {
            // Test badges other than the perfect score use subject 0, so they match only Badge
            // rows stored with SubjectId 0.
            val subjectId = getTestSubjectId(testId)

            if (isPerfectScore) {
                val badge = checkAndGetBadge("perfect_score_in_a_practice_test_EN", subjectId, learnerId, gradeId)
                badge?.let {
                    listBadge.add(it)
                    listBadgeServed.add(
                        BadgeServed(
                            it.id,
                            null,
                            gradeId = gradeId, learnerId = learnerId
                        )
                    )
                }
            }

            val lstTestCompleted = getCompleteTest(learnerId)
            val testCount = getTestCount()
            // Milestones count tests completed by the learner across all subjects, at exactly 1,
            // 3, 5, 10 or 25.
            val testBadge: TableBadge? = when (lstTestCompleted.size) {
                1 -> checkAndGetBadge("completed_1_practice_test__any_subject_EN", 0, learnerId, gradeId)
                3 -> checkAndGetBadge("completed_3_practice_tests__any_subject_EN", 0, learnerId, gradeId)
                5 -> checkAndGetBadge("completed_5_practice_tests__any_subject_EN", 0, learnerId, gradeId)
                10 -> checkAndGetBadge("completed_10_practice_tests__any_subject_EN", 0, learnerId, gradeId)
                25 -> checkAndGetBadge("completed_25_practice_tests__any_subject_EN", 0, learnerId, gradeId)
                else -> null
            }
            testBadge?.let {
                listBadge.add(it)
                val currentBadgeServedData = BadgeServed(
                    it.id,
                    "Test",
                    gradeId = gradeId, learnerId = learnerId
                )
                listBadgeServed.add(currentBadgeServedData)
                listBadgeEntityData.addAll(
                    BadgeEntityData.toEntityBadgeData(
                        lstTestCompleted,
                        currentBadgeServedData.id
                    )
                )


            }

            // This is compared with getTestCount(), which takes no subject or grade.
            if (lstTestCompleted.size == testCount) {
                val badge =
                    checkAndGetBadge("completed_all_practice_tests__any_subject_EN", 0, learnerId, gradeId)
                badge?.let {
                    listBadge.add(it)
                    val currentBadgeServedData = BadgeServed(
                        it.id,
                        "Test",
                        gradeId = gradeId, learnerId = learnerId
                    )
                    listBadgeServed.add(currentBadgeServedData)
                    listBadgeEntityData.addAll(
                        BadgeEntityData.toEntityBadgeData(
                            lstTestCompleted,
                            currentBadgeServedData.id
                        )
                    )
                }
            }

        }
        // When nothing was earned, both lists are empty and the inserts write no rows.
        insertBadgesServed(listBadgeServed)
        insertBadgeEntityData(listBadgeEntityData)

        // Badges are returned in the order they were checked, so one call can return several.
        return listBadge
    }

}
