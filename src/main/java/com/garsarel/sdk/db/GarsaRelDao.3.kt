package com.garsarel.sdk.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garsarel.sdk.db.table.ModulesContentWrapper
import com.garsarel.sdk.db.table.TableBadge
import com.garsarel.sdk.db.table.TableBadgeGrade
import com.garsarel.sdk.db.table.TableCity
import com.garsarel.sdk.db.table.TableCountry
import com.garsarel.sdk.db.table.TableDongleShippableCountry
import com.garsarel.sdk.db.table.TableGrade
import com.garsarel.sdk.db.table.TableGradeGroup
import com.garsarel.sdk.db.table.TableGradeGroupPackageMapping
import com.garsarel.sdk.db.table.TableGradeGroupPackages
import com.garsarel.sdk.db.table.TableRequestCounselorCountryCodes
import com.garsarel.sdk.db.table.TableState
import com.garsarel.sdk.db.table.TableTestPreps
import com.garsarel.sdk.db.table.UserSearch
import com.garsarel.sdk.db.table.VideoLessonViewProgress
import com.garsarel.sdk.db.table.v2.ChapterEntity
import com.garsarel.sdk.db.table.v2.LessonEntity
import com.garsarel.sdk.db.table.v2.LessonQuizEntity
import com.garsarel.sdk.db.table.v2.OptionEntity
import com.garsarel.sdk.db.table.v2.QuestEntity
import com.garsarel.sdk.db.table.v2.QuestionEntity
import com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress
import com.garsarel.sdk.db.table.v2.SubjectEntity
import com.garsarel.sdk.db.table.v2.SubjectPracticeEntity
import com.garsarel.sdk.db.table.v2.ThemeEntity
import java.util.Date
import unnamed.BaseDao

@Dao
interface GarsaRelDao : SubjectCleaner, BaseDao {

    /**
     * REPLACE deletes the conflicting row and inserts the new one. The returned row ids follow the
     * input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSubjects(subjectEntities: List<SubjectEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSubject(subjectEntity: SubjectEntity): Long

    /**
     * A duplicate search leaves the existing row untouched. Use updateSearchDate to refresh its
     * date.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun saveUserSearch(userSearch: UserSearch)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveQuests(questEntities: List<QuestEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLessons(lessonEntities: List<LessonEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLesson(lesson: LessonEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveThemes(themeEntities: List<ThemeEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveQuestions(questions: List<QuestionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveOptions(options: List<OptionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLessonQuiz(lessonQuiz: LessonQuizEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLiveContent(moduleContent: ModulesContentWrapper)

    /**
     * The four tracking-status setters share one query. The caller chooses the status value, and a
     * row matches only if all four ids agree.
     */
    @Query("UPDATE chapters SET tracking_status=:trackingStatus  WHERE subject_id=:subjectId AND id =:chapter AND quest_id =:questId AND lesson_id=:lessonId")
    suspend fun setCompletedTrackingStatus(
        trackingStatus: Int,
        subjectId: Long,
        chapter: Long,
        questId: Long,
        lessonId: Long
    )

    @Query("UPDATE chapters SET tracking_status=:trackingStatus  WHERE subject_id=:subjectId AND id =:chapter AND quest_id =:questId AND lesson_id=:lessonId")
    suspend fun setPausedTrackingStatus(
        trackingStatus: Int,
        subjectId: Long,
        chapter: Long,
        questId: Long,
        lessonId: Long
    )

    @Query("UPDATE chapters SET tracking_status=:trackingStatus  WHERE subject_id=:subjectId AND id =:chapter AND quest_id =:questId AND lesson_id=:lessonId")
    suspend fun setResumedTrackingStatus(
        trackingStatus: Int,
        subjectId: Long,
        chapter: Long,
        questId: Long,
        lessonId: Long
    )

    @Query("UPDATE chapters SET tracking_status=:trackingStatus  WHERE subject_id=:subjectId AND id =:chapter AND quest_id =:questId AND lesson_id=:lessonId")
    suspend fun setDownloadingTrackingStatus(
        trackingStatus: Int,
        subjectId: Long,
        chapter: Long,
        questId: Long,
        lessonId: Long
    )

    /**
     * This matches on resource_id, not on lesson_id as the tracking setters do.
     */
    @Query("UPDATE chapters SET is_recommended = 1 WHERE resource_id =:lessonId")
    suspend fun setLessonRecommended(lessonId: Long)

    /**
     * Clearing every chapter row must come before setLessonRecommended; run afterwards, it would
     * wipe the new flag.
     */
    @Query("UPDATE chapters SET is_recommended = 0")
    suspend fun setAllLessonUnRecommended()

    /**
     * Same ordering as chapters: clear all quests first, then mark one with setQuestRecommended.
     */
    @Query("UPDATE q_quizzes SET is_recommended = 0")
    suspend fun setAllQuestUnRecommended()

    @Query("UPDATE q_quizzes SET is_recommended = 1 WHERE id =:questId")
    suspend fun setQuestRecommended(questId: Long)

    /**
     * A null filePath stores NULL in local_path.
     */
    @Query("UPDATE chapters SET local_path= :filePath  WHERE subject_id=:subjectId AND id =:chapter AND quest_id =:questId AND lesson_id=:lessonId")
    suspend fun setEncryptionPath(
        subjectId: Long,
        chapter: Long,
        questId: Long,
        lessonId: Long,
        filePath: String?
    )

    /**
     * Not suspend, so it runs synchronously on the calling thread.
     */
    @Query("UPDATE chapters SET is_encrypted = 1 WHERE resource_id =:lessonId")
    override fun setIsLessonEncrypted(lessonId: Long)

    @Query("UPDATE chapters SET is_failed_decryption = 1 WHERE resource_id =:lessonId")
    override fun setHasLessonFailedDecryption(lessonId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSubjectPracticeExams(subjectPracticeEntities: List<SubjectPracticeEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveResourceDownloadProgress(resourcesDownloadProgress: ResourcesDownloadProgress): Long

    /**
     * The value in resourceId is what gets written to resource_download_state.
     */
    @Query("UPDATE chapters SET resource_download_state = :resourceId WHERE subject_id=:subjectId AND id =:chapter AND quest_id =:questId AND lesson_id =:lessonId")
    suspend fun setResourceDownloadState(
        subjectId: Long,
        chapter: Long,
        questId: Long,
        lessonId: Long,
        resourceId: Int
    )

    /**
     * This only sets is_downloading to 1. No query here clears it.
     */
    @Query("UPDATE chapters SET is_downloading = 1 WHERE subject_id=:subjectId AND id =:chapter AND quest_id =:questId AND lesson_id =:lessonId")
    suspend fun setLessonDownloadState(
        subjectId: Long,
        chapter: Long,
        questId: Long,
        lessonId: Long
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveVideoLessonViewProgress(videoLessonViewProgress: VideoLessonViewProgress): Long

    /**
     * An unknown examId updates nothing and raises no error.
     */
    @Query("UPDATE subject_practice_exams SET is_attempted = 1 WHERE exam_id =:examId")
    suspend fun setExamAttempted(examId: Long)

    /**
     * Each list goes to its own entity table with REPLACE, all in one transaction, so a partial
     * splash config is never visible.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun saveSplashConfig(
        countries: List<TableCountry>?,
        gradeGroupPackages: List<TableGradeGroupPackages>,
        gradeGroupPackageMapping: List<TableGradeGroupPackageMapping>,
        gradeGroups: List<TableGradeGroup>?,
        grades: List<TableGrade>?,
        badges: List<TableBadge>,
        badgeGrades: List<TableBadgeGrade>,
        states: List<TableState>,
        cities: List<TableCity>,
        shippableCountries : List<TableDongleShippableCountry>,
        requestCounselorCountryCodes: List<TableRequestCounselorCountryCodes>,
        tableTestPreps : List<TableTestPreps>
    )

    /**
     * There is no WHERE clause, so every row in default_badges gets the same file_url and
     * is_downloaded.
     */
    @Query("UPDATE default_badges SET file_url =:file_url, is_downloaded = :isDownloaded")
    suspend fun updateBadgeImage(file_url: String?, isDownloaded: Boolean)

    @Query("UPDATE default_badges SET file_url =:file_urls, is_downloaded = :isDownloaded")
    suspend fun updateBadgeImage(file_urls: List<String?>?, isDownloaded: Boolean)

    /**
     * In SQL, "type = NULL" never matches, so a null type updates no row. A null date stores NULL.
     */
    @Query("UPDATE user_search SET date =:date WHERE type_id = :typeId AND type = :type AND subject_id = :subjectId")
    suspend fun updateSearchDate(
        date: Date?,
        typeId: Long,
        type: String?,
        subjectId: Long
    )

    @Query("UPDATE student SET sync_pending_quiz_served = 2 WHERE learner_id =:learnerId AND subject_id = :gradeId")
    suspend fun updateSyncStatusQuizServed(learnerId : Long, gradeId: Long) //2 is pending

    @Query("UPDATE student SET sync_pending_test_served = 2 WHERE learner_id =:learnerId AND subject_id = :gradeId")
    suspend fun updateSyncStatusTestServed(learnerId : Long, gradeId: Long) //2 is pending

    @Query("UPDATE student SET sync_pending_exam_served = 2 WHERE learner_id =:learnerId AND subject_id = :gradeId")
    suspend fun updateSyncStatusExamServed(learnerId : Long, gradeId: Long) //2 is pending

    @Query("UPDATE student SET sync_pending_practice_served = 2 WHERE learner_id =:learnerId AND subject_id = :gradeId")
    suspend fun updateSyncStatusPracticeServed(learnerId : Long, gradeId: Long) //2 is pending

    @Query("UPDATE student SET sync_pending_badge_served = 2 WHERE learner_id =:learnerId AND subject_id = :gradeId")
    suspend fun updateSyncStatusBadgeServed(learnerId : Long, gradeId: Long) //2 is pending

    /**
     * This marks every student row, not just one learner.
     */
    @Query("UPDATE student SET sync_pending_like_dislike = 2")
    suspend fun updateSyncStatusLikeDislike() //2 is pending

    @Query("UPDATE student SET is_pending_sync = 2 WHERE learner_id =:learnerId AND subject_id = :gradeId")
    suspend fun updateSyncStatusLessonsProgress(learnerId : Long, gradeId: Long) //2 is pending

    @Transaction
    suspend fun cacheQuestionsResponse(questions: List<QuestionEntity>, options: List<OptionEntity>) {
        // Questions are stored before their options. Both commit together or not at all.
        saveQuestions(questions)
        saveOptions(options)
    }

    @Transaction
    suspend fun cacheSubjectResponse(
        subjectEntity: SubjectEntity,
        chapterEntities: List<ChapterEntity>,
        questEntities: List<QuestEntity>,
        lessonEntities: List<LessonEntity>
    ) {
        // Subject, chapters, quests and lessons are written in this order inside one transaction,
        // so a failure in any step leaves none of them stored.
        saveSubject(subjectEntity)
        saveChapters(chapterEntities)
        saveQuests(questEntities)

        lessonEntities.forEach { lessonEntity ->
            // Lessons without a chapter are skipped
            lessonEntity.chapter_id?.let {
                // The chapter id goes through Int before being widened back to Long, so only ids
                // that fit in Int reach the lesson call unchanged.
                insertOrUpdateNonPreloadedLesson(
                    lessonEntity, it.toInt().toLong()
                )
            }
        }
    }

    suspend fun checkAndGetBadge(
        badgeKey: String,
        subjectId: Long,
        learnerId: Long,
        gradeId: Long
    ): TableBadge? {
        // 1. Check if already awarded
        val awardEntity = checkIfBadgeAwarded(badgeKey, subjectId, learnerId, gradeId)
        // Null is returned both when the badge is already awarded and when fetching fails, so
        // callers cannot tell the two apart. Exceptions from checkIfBadgeAwarded are not caught.
        if (awardEntity) {
            // Already awarded
            return null
        } else {
            // 2. Fetch the badge; failures yield null
            return try {
                // A missing badge also yields null here.
                getBadge(badgeKey, subjectId, gradeId)
            } catch (e: Exception) {
                null
            }
        }
    }
}
