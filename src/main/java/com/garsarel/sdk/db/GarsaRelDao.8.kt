package com.garsarel.sdk.db

import android.util.LongSparseArray
import androidx.room.Dao
import androidx.room.Transaction
import com.garsarel.sdk.db.table.ExamOptionSelected
import com.garsarel.sdk.db.table.ExamQuestionsServed
import com.garsarel.sdk.db.table.ExamServed
import com.garsarel.sdk.db.table.TableAddress
import com.garsarel.sdk.db.table.TableGradeConfigToken
import com.garsarel.sdk.db.table.TableSdCard
import com.garsarel.sdk.db.table.TableSubscription
import com.garsarel.sdk.db.table.TableTransaction
import com.garsarel.sdk.db.table.TestQuestionsServed
import com.garsarel.sdk.db.table.v2.LessonEntity
import unnamed.BaseDao
import unnamed.TestSolutions
import java.util.UUID

@Dao
interface GarsaRelDao : SubjectCleaner, BaseDao {

    /**
     * Running all reads in one transaction means they see the same data state.
     */
    @Transaction
    suspend fun getTestSolutions(testId: Long, learnerId: Long, gradeId: Long,  testServedId: String): TestSolutions {
        val testQuestions = getTestQuestions(testId)
        val testServedOptions = getOptionsSelected(learnerId, gradeId, testServedId)
        val optionsSelected = LongSparseArray<HashSet<Int>>()
        // A question can have several selected options; the set collapses duplicate indices.
        testServedOptions.forEach { option ->
            if (optionsSelected.indexOfKey(option.questionId) < 0) {
                optionsSelected.put(option.questionId, HashSet())
            }
            val optionsIndices = optionsSelected[option.questionId]
            optionsIndices!!.add(option.optionIndex)
        }

        val testQuestionServe = getTestQuestionsServed(learnerId, gradeId, testServedId)
        val questionServeMap = LongSparseArray<TestQuestionsServed>()
        testQuestionServe.forEach {
            // If a question id repeats, the last row wins.
            questionServeMap.put(it.test_question_id, it)
        }

        // Groups the revision lessons by the question they belong to
        val revisionLessons = getLessonsForRevision(learnerId, gradeId, testServedId)
        val revisionLessonsMap = mutableMapOf<Long, MutableList<Any>>()
        revisionLessons.forEach {
            revisionLessonsMap.getOrPut(it.questionId) { mutableListOf() }.add(it.lesson)
        }

        return TestSolutions(
            testQuestions,
            optionsSelected,
            questionServeMap,
            revisionLessonsMap
        )
    }

    @Transaction
    suspend fun insertAddressAndSubscription(
        learnerId: Long,
        addresses: List<TableAddress>,
        subscriptions: List<TableSubscription>,
        transactions: List<TableTransaction>,
        sdCards: List<TableSdCard>
    ) {
        // Old addresses and subscriptions are deleted before the insert so the lists replace them;
        // transactions and SD cards are only inserted.
        deleteAddress(learnerId)
        deleteSubscription(learnerId)
        insertAddress(addresses)
        insertSubscription(subscriptions)
        insertTransaction(transactions)
        insertSdCards(sdCards)
    }

    @Transaction
    suspend fun insertExamServed(
        exam_id: Long,
        chapter_id: Long,
        learnerId: Long,
        gradeId: Long,
        examQuestions: List<ExamQuestionsServed>,
        selectedOptionsIdMap: LongSparseArray<List<Long>>
    ) {
        val exam_served_id = UUID.randomUUID()
        var totalTimeSpent: Long = 0
        val selectedOptionsIdList = mutableListOf<ExamOptionSelected>()
        var correctAnswers = 0
        examQuestions.forEach {
            // Every question row gets the same new served id, tying them to the one ExamServed
            // row.
            it.exam_served_id = exam_served_id
            totalTimeSpent += it.time_spent
            val selectedOption = selectedOptionsIdMap.get(it.exam_question_id)
            // Unanswered questions add no option rows.
            if(!selectedOption.isNullOrEmpty())
                selectedOptionsIdList.addAll(
                    ExamOptionSelected.getExamOptionSelected(
                        selectedOption,
                        it.id
                    )
                )
            // A null is_correct counts as wrong.
            if(it.is_correct==true)
                correctAnswers++
        }
        // Percentage of correct answers, e.g. 7 of 10 gives 70.0; an empty question list fails at
        // the next line.
        val score = (correctAnswers*100.0)/(examQuestions.size)
        val shownAt = examQuestions[0].shown_at
        val examServed = ExamServed(
            exam_served_id,
            exam_id,
            chapter_id,
            score,
            totalTimeSpent,
            shownAt,
            false,
            learnerId,
            gradeId
        )
        // All three inserts run in one transaction, so a failure leaves none of them stored.
        insertExamServed(examServed)
        insertExamQuestionServed(examQuestions)
        insertExamOptionSelected(selectedOptionsIdList)
    }

    @Transaction
    suspend fun insertGradeConfigToken(gradeId: Long, gradeContentToken: String,
                                       sdCardSerialNumber : String? = null){
        insert(TableGradeConfigToken(gradeId, gradeContentToken, sdCardSerialNumber))
    }

    // Saves the lesson if it is already stored as an online lesson, or if it is not stored at all
    private suspend fun insertOrUpdateNonPreloadedLesson(lesson: LessonEntity, chapterIdToDownload: Long){
        when (checkRecordCountForOnlineLesson(lesson.subject_id,
            chapterIdToDownload,
            lesson.quest_id,
            lesson.id)) {
            // A single online copy is overwritten; otherwise the lesson is saved only when no
            // record exists, so other stored copies stay untouched.
            1 -> saveLesson(lesson)
            else -> {
                if (checkRecordCountForLesson(lesson.subject_id,
                        chapterIdToDownload,
                        lesson.quest_id,
                        lesson.id) == 0) {
                    saveLesson(lesson)
                }
            }
        }
    }
}
