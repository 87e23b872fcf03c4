/*
 * Serializable grade response model whose snake_case JSON keys display_name and grade_code map to
 * camelCase properties, with a companion fixture for building test instances.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MockExamGrade(
    val id: Long,
    val name: String,
    @SerialName("display_name") val displayName: String,
    @SerialName("grade_code") val gradeCode: String
) {
    companion object {
        /**
         * The fixture always sets gradeCode to a fixed value, so callers can override only id,
         * name and displayName.
         */
        fun testFixture(
            id: Long = 10L,
            name: String = "X",
            displayName: String = "X"
        ): MockExamGrade {
            return MockExamGrade(
                id = id,
                name = name,
                displayName = displayName,
                gradeCode = "test"
            )
        }
    }
}
