package com.garsarel.sdk.db

import android.util.LongSparseArray
import androidx.room.Dao
import androidx.room.Transaction
import com.garsarel.sdk.api.response.SyncDownloadData
import com.garsarel.sdk.db.table.BadgeServed
import com.garsarel.sdk.db.table.ExamServed
import com.garsarel.sdk.db.table.LessonProgress
import com.garsarel.sdk.db.table.LikeDislikeData
import com.garsarel.sdk.db.table.PracticeServed
import com.garsarel.sdk.db.table.QuizServed
import com.garsarel.sdk.db.table.TableProgress
import com.garsarel.sdk.db.table.TestOptionSelected
import com.garsarel.sdk.db.table.TestQuestionsServed
import com.garsarel.sdk.db.table.TestServed
import unnamed.BaseDao
import java.util.UUID

@Dao
interface GarsaRelDao : SubjectCleaner, BaseDao {

    // Stores the downloaded progress of a learner, then marks the grade's download as completed.
    @Transaction
    suspend fun insertProgressData(learnerId: Long, gradeId: Long, data: SyncDownloadData) {
        val lessonProgresses = data.lessons?.let { LessonProgress.toLessonProgress(it, learnerId) }
        val quizzesServed = data.quizzes?.let { QuizServed.toQuizServed(it, learnerId) }
        val practicesServed = data.practices?.let { PracticeServed.toPracticeServed(it, learnerId) }
        val testModel = data.tests?.let { TestServed.toTestServed(it, learnerId) }
        val examModel = data.exams?.let { ExamServed.toExamServed(it, learnerId, gradeId) }
        val badgeServed = data.badges?.let { BadgeServed.toBadgesServed(it, learnerId) }
        val likesDislikes =
            data.likes_dislikes?.lessons?.let { LikeDislikeData.toLikeDislikeData(it) }

        // A section missing from the download is skipped and leaves its stored rows untouched.
        lessonProgresses?.let { insertLessonProgresses(it) }
        testModel?.let {
            insertTestsServed(it.testsServed)
            insertTestQuestionServed(it.testQuestionsServed)
            insertTestOptionSelected(it.testOptionsSelected)
        }
        examModel?.let {
            insertExamsServed(it.examsServed)
            insertExamQuestionServed(it.examQuestionsServed)
            insertExamOptionSelected(it.examOptionsSelected)
        }
        badgeServed?.let {
            insertBadgesServed(it.badgesServed)
            insertBadgeEntityData(it.badgesEntityData)
        }
        likesDislikes?.let { insertLikesDislikes(it) }
        // Written last inside the transaction, so the grade is marked complete only if every
        // insert above succeeds.
        insertProgressDownloaded(
            TableProgress(
                gradeId = gradeId,
                isDownloadProcessCompleted = true
            )
        )
    }

    @Transaction
    suspend fun insertTestServed(
        test_id: Long,
        chapter_id: Long,
        learnerId: Long,
        gradeId: Long,
        testQuestions: List<TestQuestionsServed>,
        selectedOptionsIdMap: LongSparseArray<List<Long>>
    ) {
        // One id is shared by the served test and every question row, so the rows can be linked
        // back to this test.
        val testServedId = UUID.randomUUID()
        val testOptionsSelected = mutableListOf<TestOptionSelected>()
        var totalTimeTakenToComplete = 0L
        var totalScore = 0
        testQuestions.forEach {
            it.test_served_id = testServedId
            totalTimeTakenToComplete += it.time_spent
            // A question with no entry or an empty selection adds no option rows.
            val selectedOptionsIds = selectedOptionsIdMap.get(it.test_question_id)
            if (selectedOptionsIds != null && selectedOptionsIds.isNotEmpty()) {
                testOptionsSelected.addAll(
                    TestOptionSelected.getTestOptionSelected(
                        selectedOptionsIds,
                        it.id
                    )
                )
            }
            // A null is_correct counts as wrong.
            if (it.is_correct == true)
                totalScore++
        }
        // Percentage of correct answers; 3 correct of 4 questions gives 75.0.
        val score = totalScore * 100.0 / testQuestions.size
        // testQuestions must not be empty, or this throws; the test's shown time is the first
        // question's.
        val shownAt = testQuestions[0].shown_at
        val servedData = TestServed(
            id = testServedId,
            test_id = test_id,
            chapter_id = chapter_id,
            score = score,
            time_taken_to_complete = totalTimeTakenToComplete,
            shown_at = shownAt,
            isSynced = false,
            learner_id = learnerId,
            grade_id = gradeId
        )
        // The test row goes in before the rows that carry its id.
        insertTestServed(servedData)
        insertTestQuestionServed(testQuestions)
        insertTestOptionSelected(testOptionsSelected)
    }

    @Transaction
    suspend fun retrieveAllBadgeImage(isDownloaded: Boolean): List<String> {
        val badges = getAllBadgeImage()
        // With no badges fetched, nothing is inserted and the stored URLs are still returned.
        if (!badges.isNullOrEmpty())
            insertBadgeImage(badges)
        return getBadgeImageUrls()
    }
}
