package com.garsarel.sdk.db

import android.util.LongSparseArray
import androidx.room.Dao
import androidx.room.Transaction
import com.garsarel.sdk.db.table.ExamQuestionsServed
import unnamed.BaseDao
import unnamed.DateParser
import unnamed.ExamServedHighlight
import unnamed.ExamSolutions
import unnamed.TestOption
import unnamed.TestQuestion
import unnamed.TestServedHighlight

@Dao
internal interface GarsaRelDao : SubjectCleaner, BaseDao {

    /**
     * Runs every read in one transaction so questions, selections, served rows and lessons come
     * from one consistent snapshot.
     */
    @Transaction
    suspend fun getExamSolutions(examId: Long, learnerId: Long, gradeId: Long, examServedId: String): ExamSolutions {
        val questions = getExamQuestions(examId)
        val optionsSelected = getExamOptionsSelected(learnerId, examServedId)
        val selectedOptionsMap = LongSparseArray<MutableSet<Int>>()

        optionsSelected.forEach {
            // A set is created the first time a question id appears, so repeated rows for the same
            // option index collapse into one entry.
            if (selectedOptionsMap.indexOfKey(it.questionId) < 0) selectedOptionsMap.put(it.questionId, hashSetOf())
            selectedOptionsMap[it.questionId].add(it.optionIndex)
        }

        val examQuestionsServed = getExamQuestionsServed(learnerId, examServedId)
        val servedMap = LongSparseArray<ExamQuestionsServed>()
        // When several served rows share a question id, the last one read replaces the earlier
        // ones.
        examQuestionsServed.forEach { servedMap.put(it.exam_question_id, it) }

        val examLessons = getExamLessonForRevision(learnerId, gradeId, examServedId)
        // Questions with no revision lessons get no key; lessons keep their query order.
        val lessonsMap = examLessons.groupBy({ it.questionId }, { it.lesson })
        return ExamSolutions(questions, selectedOptionsMap, servedMap, lessonsMap)
    }

    @Transaction
    suspend fun getLatestExamServedHighlight(examId: Long, learnerId: Long): ExamServedHighlight {
        // The id lookup and the reads that depend on it share one transaction, so a newer attempt
        // cannot slip in between them.
        val examServedId = getLatestExamServedId(examId, learnerId)

        val answerCount = getExamAnswerCounts(examServedId)
        val examServed = getExamServedById(examServedId)

        return ExamServedHighlight(examServed, answerCount)
    }

    @Transaction
    suspend fun getLatestTestServedHighlight(testId: Long, learnerId: Long, gradeId: Long): TestServedHighlight {
        val testServedId = getLatestTestServedId(testId, learnerId, gradeId)

        val answerCount = getAnswerCounts(testServedId)
        val testServed = getTestServedById(testServedId)
        val lessons = getLessonForRevisionByTestServedId(testServedId, learnerId, gradeId)

        return TestServedHighlight(answerCount, testServed, lessons)
    }

    @Transaction
    suspend fun getTestQuestions(testId: Long): List<TestQuestion> {
        return getTestQuestion(testId).map {
            // One option query per question. Inside this lambda `it` is the option, while `it.id`
            // in the call is the question's id.
            val options = getTestOption(it.id).map {
                TestOption(
                    it.id,
                    it.is_correct,
                    it.position,
                    it.updated_at?.let(DateParser::format),
                    it.value
                )
            }
            TestQuestion(
                it.id,
                testId,
                it.difficulty,
                it.explanation,
                TestQuestion.mapOptions(options),
                it.tags,
                it.title,
                it.type,
                it.updated_at?.let(DateParser::format),
                it.authority
            )
        }
    }
}
