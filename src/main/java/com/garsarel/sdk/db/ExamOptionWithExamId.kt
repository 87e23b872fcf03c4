/*
 * Serializable pairing of one selected exam option with the UUID of its served exam.
 */
package com.garsarel.sdk.db

import com.garsarel.sdk.db.table.ExamOptionSelected
import java.util.UUID
import kotlinx.serialization.Serializable
import unnamed.UUIDSerializer

@Serializable
data class ExamOptionWithExamId(
    @Serializable(with = UUIDSerializer::class)
    val exam_served_id: UUID,
    val examOptionsSelected: ExamOptionSelected,
)
