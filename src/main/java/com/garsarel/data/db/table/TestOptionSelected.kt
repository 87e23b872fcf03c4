/*
 * Records which options were picked for a served test question, one Room row per option. Rows are
 * built either from local option ids or from the server's response.
 */
package com.garsarel.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garsarel.data.api.response.ResponseTestOptionSelected
import com.garsarel.util.extensions.toUUID
import java.util.UUID

@Entity
data class TestOptionSelected(
    @PrimaryKey
    val id: UUID,
    val test_question_served_id: UUID,
    val option_id: Long
) {
    /**
     * Each call draws a new random UUID, so the same option saved twice for one question gives two
     * rows rather than a key clash.
     */
    constructor(test_question_served_id: UUID, option_id: Long) : this(
        id = UUID.randomUUID(),
        test_question_served_id = test_question_served_id,
        option_id = option_id
    )

    companion object {
        // Wraps each option id in a row under the given served question and keeps input order. An
        // empty list gives an empty result.
        fun List<Long>.getTestOptionSelected(test_question_served_id: UUID): List<TestOptionSelected> {
            val list = mutableListOf<TestOptionSelected>()
            for (i in this) {
                list.add(TestOptionSelected(test_question_served_id, i))
            }
            return list
        }

        // Builds one row per response element for the given served question. Unlike the
        // constructor above, the key comes from the response rather than from a random UUID.
        fun List<ResponseTestOptionSelected>.getTestSelectedOption(test_question_served_id: UUID): List<TestOptionSelected> {
            val list = mutableListOf<TestOptionSelected>()
            for (i in this) {
                list.add(
                    TestOptionSelected(
                        id = i.option_id.toUUID(),
                        test_question_served_id = test_question_served_id,
                        option_id = i.id
                    )
                )
            }
            return list
        }
    }
}
