/*
 * Serializable registration record; SerialName maps snake_case JSON keys, and only id and
 * learnerId must be present when decoding.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The grade field has no SerialName, so its JSON key stays "grade".
 */
@Serializable
data class Registration(
    @SerialName("_id")
    val id: String,
    @SerialName("learner_id")
    val learnerId: String,
    @SerialName("grade_code")
    val gradeCode: String? = null,
    val grade: MockExamGrade? = null,
    @SerialName("finished_at")
    val finishedAt: String? = null,
)
