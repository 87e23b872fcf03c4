/*
 * Turns server responses for served tests into local rows kept with a learner and grade. The
 * extension on the list flattens each response into three lists, tests, their questions and the
 * options selected in each question, and returns them together as one TestSyncModel. Question rows
 * are built from the raw response, and option rows are linked to their question by its id.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseTestServed
import com.garsarel.sdk.db.TestSyncModel
import com.garsarel.sdk.db.table.TestOptionSelected.Companion.getTestSelectedOption
import java.util.Date
import java.util.UUID
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer
import unnamed.UUIDSerializer
import unnamed.toUUID

@Serializable
data class TestServed(
    @Serializable(with = UUIDSerializer::class) val id: UUID,
    val test_id: Long,
    val chapter_id: Long,
    val score_percentage: Double,
    val time_spent: Long,
    @Serializable(with = DateSerializer::class) val attempted_at: Date,
    var isSynced: Boolean,
    val learnerId: Long,
    val gradeId: Long
) {

    /**
     * Rows built from a response start with isSynced set to true; gradeId comes from the caller,
     * not from the response.
     */
    constructor(
        learnerId: Long,
        gradeId: Long,
        response: ResponseTestServed
    ) : this(
        response.uuid.toUUID(),
        response.test_id,
        response.chapter_id,
        response.score_percentage,
        response.time_spent,
        DateParser.parse(response.attempted_at),
        true,
        learnerId,
        gradeId
    )

    companion object {
        // Every test gets the same learnerId but its own grade_id; two responses with three
        // questions each give two tests and six questions.
        fun List<ResponseTestServed>.toTestServed(learnerId: Long): TestSyncModel {
            val list: ArrayList<TestServed> = ArrayList()
            val listTestQuestionsServed: ArrayList<TestQuestionsServed> = ArrayList()
            val listTestOptionSelected: ArrayList<TestOptionSelected> = ArrayList()
            forEach { responseTestServed ->
                list.add(
                    TestServed(
                        learnerId = learnerId,
                        gradeId = responseTestServed.grade_id,
                        response = responseTestServed
                    )
                )
                responseTestServed.questions.forEach {
                    val testQuestionsServed = TestQuestionsServed(
                        testServed = responseTestServed,
                        response = it
                    )
                    listTestQuestionsServed.add(testQuestionsServed)
                    // The question row must exist first, since its id becomes the key of each
                    // selected option.
                    listTestOptionSelected.addAll(
                        it.options_selected.getTestSelectedOption(testQuestionsServed.id)
                    )
                }
            }

            return TestSyncModel(
                list,
                listTestQuestionsServed,
                listTestOptionSelected
            )
        }
    }
}
