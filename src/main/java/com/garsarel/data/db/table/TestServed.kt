/*
 * Room row for one test attempt by a learner, plus the conversion of server responses into
 * database rows. toTestServed walks each response and builds a TestServed for it. For each of that
 * test's questions it builds a TestQuestionsServed, plus option rows keyed by that question row's
 * id. It returns all three lists together in a TestSyncModel.
 */
package com.garsarel.data.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garsarel.data.api.response.ResponseTestQuestion
import com.garsarel.data.api.response.ResponseTestServed
import com.garsarel.data.db.TestSyncModel
import com.garsarel.util.extensions.fromISOFormat
import com.garsarel.util.extensions.toUUID
import java.util.Date
import java.util.UUID

@Entity
data class TestServed(
        @PrimaryKey val id: UUID,
        val test_id: Long,
        val chapter_id: Long,
        val score_percentage: Double,
        val time_spent: Long,
        @ColumnInfo(name = "attempted_at", typeAffinity = ColumnInfo.INTEGER) val attempted_at: Date,
        var isSynced: Boolean,
        val learnerId: Long,
        val gradeId:Long
) {
    companion object {
        /**
         * Example: two responses with three questions each give 2 test rows and 6 question rows.
         * The option rows total the selected options across all six questions.
         */
        fun List<ResponseTestServed>.toTestServed(learnerId: Long): TestSyncModel {
            val testsServed = mutableListOf<TestServed>()
            val testQuestionServed = mutableListOf<TestQuestionsServed>()
            val testOptionSelected = mutableListOf<TestOptionSelected>()
            this.forEach {
                // The learnerId comes from the caller and is the same for every row, while the
                // grade is taken from each response.
                testsServed.add(TestServed(learnerId,it.grade_id, it))
                it.questions.forEach { questions: ResponseTestQuestion ->
                    val question = TestQuestionsServed(it, questions)
                    testQuestionServed.add(question)
                    // question.id is the UUID parsed from the response question's uuid, so the
                    // option rows link to the same id stored on the question row.
                    testOptionSelected.addAll(
                            with(TestOptionSelected) { questions.options_selected.getTestSelectedOption(question.id) })
                }
            }
            return TestSyncModel(
                    testsServed, testQuestionServed,
                    testOptionSelected
            )
        }
    }

    /**
     * Every row built this way has isSynced set to true. The id and attempted_at are parsed from
     * the response's strings.
     */
    constructor(learnerId: Long,gradeId: Long, response: ResponseTestServed) : this(
            id = response.uuid.toUUID(),
            test_id = response.test_id,
            chapter_id = response.chapter_id,
            score_percentage = response.score_percentage,
            time_spent = response.time_spent,
            attempted_at = response.attempted_at.fromISOFormat(),
            isSynced = true,
            learnerId = learnerId,
            gradeId = gradeId
    )
}
