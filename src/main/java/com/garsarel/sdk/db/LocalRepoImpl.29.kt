package com.garsarel.sdk.db

import android.os.Bundle
import com.garsarel.sdk.api.response.Address
import com.garsarel.sdk.api.response.GradeContent
import com.garsarel.sdk.api.response.LoginResponse
import com.garsarel.sdk.api.response.Subscription
import com.garsarel.sdk.db.table.GradeSubjectMapping
import com.garsarel.sdk.db.table.LessonProgress
import com.garsarel.sdk.db.table.TableAddress
import com.garsarel.sdk.db.table.TableBoard
import com.garsarel.sdk.db.table.TableMetaGrade
import com.garsarel.sdk.db.table.TableMetaLanguage
import com.garsarel.sdk.db.table.TableSubscription
import com.garsarel.sdk.db.table.VideoLessonViewProgress
import com.garsarel.sdk.db.table.v2.ChapterTestEntity
import com.garsarel.sdk.db.table.v2.LessonQuizEntity
import com.garsarel.sdk.sp.PreferenceHelper
import unnamed.Analytics
import unnamed.AnalyticsErrorHelper
import unnamed.AnalyticsLogger
import unnamed.LocalRepo
import unnamed.MessageUtils

/**
 * Stores SDK data through dao. Analytics must also be an AnalyticsLogger, because the failure
 * branches cast it and would throw ClassCastException otherwise.
 */
internal class LocalRepoImpl(
    private val spHelper: PreferenceHelper,
    private val dao: GarsaRelDao,
    // Analytics
    private val analytics: Analytics
) : LocalRepo {

    companion object {
        enum class SEARCH_GROUP {
            LESSON,
            QUEST,
            CHAPTER,
            TEST,
            EXAM,
            MODULE,
            LIVE_LESSON,
        }
    }

    override suspend fun saveAddressAndSubscription(
        learnerId: Long,
        addresses: List<Address>,
        subscriptions: List<Subscription>
    ) = runCatching {
        // Subscription Wrapper
        val subscriptions = TableSubscription.toSubscriptionWrapper(
            subscriptions
        )

        // Addresses and all three subscription lists for this learner go in one call.
        dao.insertAddressAndSubscription(
            learnerId,
            TableAddress.toTableAddresses(addresses),
            subscriptions.subscriptions,
            subscriptions.transactions,
            subscriptions.sdCards
        )
    }.let { result ->
        if (result.isSuccess) {
            result
        } else {
            // Report the failure to analytics
            val bundle = Bundle()
            // If the exception has no localized message, the "Error" entry is stored as null.
            bundle.putString("Error", result.exceptionOrNull()?.localizedMessage?.let { MessageUtils.normalize(it) })
            AnalyticsErrorHelper.logError(
                analytics as AnalyticsLogger,
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
    }

    /**
     * An empty learners list writes nothing and still yields success.
     */
    override suspend fun saveAddressAndSubscription(loginResponse: LoginResponse) = runCatching {
        loginResponse.learners.forEach { learner ->

            val learnerId = learner.id

            // Catching per learner lets one learner's failed insert be skipped without aborting
            // the others. The outer runCatching then only sees errors raised outside this block.
            try {
                // Subscription Wrapper
                val subscriptions = TableSubscription.toSubscriptionWrapper(
                    learner.subscriptions
                )

                dao.insertAddressAndSubscription(
                    learnerId,
                    TableAddress.toTableAddresses(learner.addresses),
                    subscriptions.subscriptions,
                    subscriptions.transactions,
                    subscriptions.sdCards
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }.let { result ->
        if (result.isSuccess) {
            result
        } else {
            // Report the failure to analytics
            val bundle = Bundle()
            bundle.putString("Error", result.exceptionOrNull()?.localizedMessage?.let { MessageUtils.normalize(it) })
            AnalyticsErrorHelper.logError(
                analytics as AnalyticsLogger,
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
    }

    override suspend fun saveChapterTests(chapterTestEntities: List<ChapterTestEntity>) {
        dao.saveChapterTests(chapterTestEntities)
    }

    override suspend fun saveGradeContent(
        gradeGroupPackageId: Long,
        gradeContent: GradeContent,
        gradeContentToken: String,
        uniqueCardSerialId: String
    ) = runCatching {
        val tableBoardList = arrayListOf<TableBoard>()
        val tableMetaGrade = TableMetaGrade(gradeContent.meta.grade)
        val tableMetaLang = TableMetaLanguage(gradeContent.meta.language)

        val gradeSubjectMappingList = arrayListOf<GradeSubjectMapping>()
        val subjectBoardMap = hashMapOf<String, String?>()

        // Boards keep their input order. An empty boards list saves an empty board list.
        gradeContent.meta.boards.forEach { b ->
            subjectBoardMap[b.name] = b.short_name
            // Boards with the same name overwrite each other in the map but are all added to the
            // list.
            tableBoardList.add(
                TableBoard(b)
            )
        }
        dao.saveGradeContent(
            gradeGroupPackageId,
            tableBoardList,
            tableMetaGrade,
            tableMetaLang,
            gradeSubjectMappingList,
            gradeContentToken,
            uniqueCardSerialId
        )

    }.let { result ->
        if (result.isSuccess) {
            result
        } else {
            // Report the failure to analytics
            val bundle = Bundle()
            bundle.putString("Error", result.exceptionOrNull()?.localizedMessage?.let { MessageUtils.normalize(it) })
            AnalyticsErrorHelper.logError(
                analytics as AnalyticsLogger,
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
    }.onFailure {
        // This is the only save that also drops the grade's config token, keyed by
        // gradeContent.meta.grade.id, once the chain reports failure.
        removeGradeConfigToken(gradeContent.meta.grade.id)
    }

    override suspend fun saveLessonPlaybackPosition(
        subjectId: Long,
        chapterId: Int,
        questId: Long,
        lessonId: Long,
        playbackPosition: Long,
        percentageCompleted: Float
    ) {

        val videoLesson = VideoLessonViewProgress(
            learnerId = spHelper.getLearnerId(),
            subjectId = subjectId,
            chapterId = chapterId,
            questId = questId,
            lessonId = lessonId,
            playbackPosition = playbackPosition,
            percentageCompleted = percentageCompleted.toInt()
        )
        dao.saveVideoLessonViewProgress(videoLesson)
    }

    override suspend fun saveLessonProgress(
        lessonId: Long,
        questId: Long,
        gradeId: Long,
        isComplete: Boolean,
        timeSpent: Long,
        learnerId: Long
    ) = runCatching {


        // Completing a lesson first clears its incomplete record, matched by lessonId alone,
        // before the new row is inserted.
        if (isComplete) {
            dao.deleteIncompleteLesson(lessonId)
        }

        dao.insert(
            LessonProgress(
                lessonId = lessonId,
                questId = questId,
                isComplete = isComplete,
                timeSpent = timeSpent,
                learnerId = learnerId,
                gradeId = gradeId
            )
        )

    }.let { result ->
        if (result.isSuccess) {
            result
        } else {
            // Report the failure to analytics
            val bundle = Bundle()
            bundle.putString("Error", result.exceptionOrNull()?.localizedMessage?.let { MessageUtils.normalize(it) })
            AnalyticsErrorHelper.logError(
                analytics as AnalyticsLogger,
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
    }

    override suspend fun saveLessonQuiz(lessonQuizEntity: LessonQuizEntity) {
        dao.saveLessonQuiz(lessonQuizEntity)
    }
}
