/*
 * getExamOptionSelected turns picked option ids into rows under one served-question id, and
 * toResponseExamOptionSelected maps those rows to the sync payload. The expected JSON puts each
 * picked value (31, 33) in "id" and each row's generated id in "option_id".
 */
package com.garsarel.sdk.api.response

import com.garsarel.sdk.api.response.ResponseExamOptionSelected.Companion.toResponseExamOptionSelected
import com.garsarel.sdk.db.table.ExamOptionSelected.Companion.getExamOptionSelected
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.UUID

/** The options a learner picked in a practice exam, as they are synced to the server. */
class ResponseExamOptionSelectedTest {

    @Test
    fun eachPickedOptionIsSentWithItsLocalRowId() {
        val rows = listOf(31L, 33L).getExamOptionSelected(UUID.randomUUID())
        // Every row shares the single exam_question_served_id made from the one UUID passed in.
        assertEquals(1, rows.map { it.exam_question_served_id }.distinct().size)
        val sent = Json.encodeToString(rows.toResponseExamOptionSelected())
        assertEquals("""[{"id":31,"option_id":"${rows[0].id}"},{"id":33,"option_id":"${rows[1].id}"}]""", sent)
    }
}
