/*
 * Room row for one question shown during a served test, holding the time spent, whether it was
 * answered correctly (nullable) and whether it was marked for review. Deleting the parent
 * TestServed row also deletes its question rows. A row is built in one of two ways: from a server
 * response, which keeps the server's UUIDs, or from a UiQuestion, which gets freshly generated
 * ids.
 */
package com.garsarel.data.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.garsarel.data.api.response.ResponseTestQuestion
import com.garsarel.data.api.response.ResponseTestServed
import com.garsarel.data.uiModel.UiQuestion
import com.garsarel.util.extensions.fromISOFormat
import com.garsarel.util.extensions.toUUID
import java.util.Date
import java.util.UUID

@Entity(foreignKeys = [ForeignKey(entity = TestServed::class, parentColumns = ["id"], childColumns = ["test_served_id"],
        onDelete = ForeignKey.CASCADE)])
data class TestQuestionsServed(
        @PrimaryKey val id: UUID,
        val test_question_id: Long,
        var test_served_id: UUID,
        val time_spent: Long,
        @ColumnInfo(name = "shown_at", typeAffinity = ColumnInfo.INTEGER) val shown_at: Date,
        val is_correct: Boolean?,
        val is_marked_for_review: Boolean
) {
    constructor(testServed: ResponseTestServed, response: ResponseTestQuestion)
            : this(
            id = response.uuid.toUUID(),
            test_question_id = response.id,
            test_served_id = testServed.uuid.toUUID(),
            time_spent = response.time_spent,
            shown_at = response.shown_at.fromISOFormat(),
            is_correct = response.is_correct,
            is_marked_for_review = response.marked_for_review
    )

    /**
     * Both ids are new random UUIDs here, so test_served_id refers to no TestServed row. Callers
     * must set this var to the parent's id before insert, or the foreign key will not hold.
     */
    constructor(question: UiQuestion) :
            this(
                    id = UUID.randomUUID(),
                    test_question_id = question.id,
                    test_served_id = UUID.randomUUID(),
                    time_spent = question.timeSpent,
                    shown_at = question.shownAt,
                    is_correct = question.isCorrect,
                    is_marked_for_review = question.markedForReview
            )

    companion object {
        // Builds one row per UiQuestion, in input order. An empty list gives an empty result.
        fun List<UiQuestion>.getTestQuestions(): List<TestQuestionsServed> {
            return mutableListOf<TestQuestionsServed>().apply {
                this@getTestQuestions.forEach {
                    add(TestQuestionsServed(it))
                }
            }
        }
    }
}
