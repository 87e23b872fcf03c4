/*
 * Holds one question and its options ready for display, built from a lesson, test or exam question
 * row, or from a v2 question entity with its option entities. Every constructor passes the options
 * through sortOptions so they arrive ordered by position. The body-level vars carry answering
 * state such as time spent, correctness and review mark; they are set after construction and,
 * being outside the primary constructor, are left out of data-class equals, hashCode and copy.
 */
package com.garsarel.data.uiModel

import com.garsarel.data.db.table.TableExamQuestion
import com.garsarel.data.db.table.TableQuestion
import com.garsarel.data.db.table.TableTestQuestion
import com.garsarel.data.db.table.v2.OptionEntity
import com.garsarel.data.db.table.v2.QuestionEntity
import com.garsarel.util.extensions.fromISOFormat
import com.garsarel.util.extensions.getTimeInAppFormat
import java.util.Date

data class UiQuestion(
    val id: Long                            = -1,
    val superId: Long                       = -1,
    val difficulty: String                  = "",
    var explanation: String                 = "",
    val options: List<UiOption>             = emptyList(),
    val tags: String                        = "",
    val title: String                       = "",
    val type: String                        = "",
    val updated_at: String?                 = null,
    val authority: String?                  = null,
    val associatedLessonIds: List<Long>     = emptyList(),
    val questionType: String                = "",
) {

    /**
     * Answering state that callers change while the question is in use; it starts fresh on every
     * instance, including copies.
     */
    var index                               = -1
    /**
     * Defaults to the moment of construction; setTimeSpent measures from this value.
     */
    var shownAt                             = Date()
    var correctOptionIds: List<Long>        = emptyList()
    var timeSpent                           = 0L
    var isCorrect                           = false
    var practiceLevel                       = 0
    var markedForReview                     = false

    /**
     * Here superId takes the row's lesson_id; the test and exam forms below put the passed testId
     * or examId there instead.
     */
    constructor(tableQuestion: TableQuestion, options: List<UiOption>) : this(
        tableQuestion.id, tableQuestion.lesson_id,
        tableQuestion.difficulty, tableQuestion.explanation,
        sortOptions(options), tableQuestion.tags, tableQuestion.title,
        tableQuestion.type, tableQuestion.updated_at?.fromISOFormat(), tableQuestion.authority
    )

    constructor(testId: Long, tableQuestion: TableTestQuestion, options: List<UiOption>) : this(
        tableQuestion.id, testId,
        tableQuestion.difficulty, tableQuestion.explanation,
        sortOptions(options), tableQuestion.tags, tableQuestion.title,
        tableQuestion.type, tableQuestion.updated_at?.fromISOFormat(), tableQuestion.authority
    )

    constructor(examId: Long, tableQuestion: TableExamQuestion, options: List<UiOption>) : this(
        tableQuestion.id, examId,
        tableQuestion.difficulty, tableQuestion.explanation,
        sortOptions(options), tableQuestion.tags, tableQuestion.title,
        tableQuestion.type, tableQuestion.updated_at?.fromISOFormat(), tableQuestion.authority
    )

    /**
     * Only this form fills associatedLessonIds and questionType; the others leave them at their
     * defaults. Explanation is fixed to an empty paragraph and authority to an empty string.
     */
    constructor(question: QuestionEntity, options: List<OptionEntity>): this(
        id = question.id.toLong(),
        superId = question.availableSuperId().toLong(),
        difficulty = question.difficulty,
        explanation = "<p></p>",
        options = sortOptions(options.map { UiOption(it) }),
        tags = question.tags,
        title = question.title,
        type = question.type,
        updated_at = question.updatedAt,
        authority = "",
        associatedLessonIds = question.studyLessonIds.map { it.toLong() },
        questionType = question.questionType,
    )

    fun isMultipleChoice(): Boolean {
        // The comparison ignores case, so "multiple answer" also counts.
        return type.equals(TYPE_MULTIPLE_ANSWER, true)
    }

    fun setTimeSpent() {
        // Adds, rather than assigns, the span from shownAt to now in getTimeInAppFormat units, so
        // repeated calls with the same shownAt each add the whole span since it.
        timeSpent += Date().getTimeInAppFormat() - shownAt.getTimeInAppFormat()
    }

    companion object {

        private const val TYPE_MULTIPLE_ANSWER: String = "Multiple Answer"

        /**
         * Copies into a new list and sorts it by position: positions 3, 1, 2 come out as 1, 2, 3.
         * Lists of zero or one element are returned unsorted.
         */
        fun sortOptions(options: List<UiOption>): List<UiOption> {
            return mutableListOf<UiOption>().apply {
                addAll(options); if (size > 1) sortBy { it.position }
            }
        }

    }
}
