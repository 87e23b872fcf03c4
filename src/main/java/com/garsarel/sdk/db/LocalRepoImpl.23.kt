package com.garsarel.sdk.db

import android.os.Bundle
import com.garsarel.sdk.db.table.PracticeQuestionsServed
import com.garsarel.sdk.db.table.PracticeServed
import com.garsarel.sdk.db.table.QuizQuestionsServed
import com.garsarel.sdk.db.table.QuizServed
import unnamed.Analytics
import unnamed.AnalyticsService
import unnamed.LocalRepo
import unnamed.reportFailure

/**
 * Each read runs its DAO queries inside runCatching, so a throw from any query yields no partial
 * model; only the reported failure comes back.
 */
class LocalRepoImpl(private val dao: GarsaRelDao, private val analytics: Analytics) : LocalRepo {


    override suspend fun getServedBadges(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long
    ): Result<BadgesServedModel> {
        return runCatching {
            val badgesServed = dao.getServedBadges(isSynced, learnerId)
            val servedData = dao.getServedBadgesEntityData(isSynced, learnerId)
            BadgesServedModel(badgesServed, servedData)
        }.onFailure {
            // On failure the error is reported and the result of the report is returned instead
            val bundle = Bundle()
            // A throwable without a message stores null under "Error".
            bundle.putString("Error", it.localizedMessage?.trim())
            // onFailure is inline, so this return exits getServedBadges itself with whatever
            // reportFailure yields. The cast requires analytics to be an AnalyticsService;
            // otherwise a ClassCastException is thrown here, outside runCatching, instead of a
            // failed Result.
            return (analytics as AnalyticsService).reportFailure(bundle, "Something is wrong. Please try again after sometime.")
        }
    }

    override suspend fun getServedExam(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long
    ): Result<ExamServedModel> {
        return runCatching {
            val examsServed = dao.getServedExam(isSynced, learnerId)
            val questionServed = dao.getServedExamQuestion(isSynced, learnerId)
            val selectedOptionServed = dao.getServedExamQuestionSelectedOption(isSynced, learnerId)
            ExamServedModel(examsServed, questionServed, selectedOptionServed)
        }.onFailure {
            // Same reporting path as getServedBadges: the non-local return hands back
            // reportFailure's result.
            val bundle = Bundle()
            bundle.putString("Error", it.localizedMessage?.trim())
            return (analytics as AnalyticsService).reportFailure(bundle, "Something is wrong. Please try again after sometime.")
        }
    }

    override suspend fun getServedPractice(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long
    ): Result<Pair<List<PracticeServed>, List<PracticeQuestionsServed>>> {
        return runCatching {
            val practiceServed = dao.getServedPractice(isSynced, learnerId)
            val practiceQuestionsServed = dao.getServedPracticeQuestion(isSynced, learnerId)
            Pair(practiceServed, practiceQuestionsServed)
        }.onFailure {
            // Same reporting path as getServedBadges.
            val bundle = Bundle()
            bundle.putString("Error", it.localizedMessage?.trim())
            return (analytics as AnalyticsService).reportFailure(bundle, "Something is wrong. Please try again after sometime.")
        }
    }

    override suspend fun getServedQuiz(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long
    ): Result<Pair<List<QuizServed>, List<QuizQuestionsServed>>> {
        return runCatching {
            val quizServed = dao.getServedQuiz(isSynced, learnerId)
            val quizQuestionsServed = dao.getServedQuizQuestions(isSynced, learnerId)
            Pair(quizServed, quizQuestionsServed)
        }.onFailure {
            // Same reporting path as getServedBadges.
            val bundle = Bundle()
            bundle.putString("Error", it.localizedMessage?.trim())
            return (analytics as AnalyticsService).reportFailure(bundle, "Something is wrong. Please try again after sometime.")
        }
    }
}
