/*
 * Serializable response model pairing required requirements and information text, with a test
 * fixture that supplies sample defaults.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class MockExamInstruction(
    val requirements: String,
    val information: String
) {
    companion object {
        fun testFixture(
            requirements: String = "Jon Snow",
            information: String = "You know nothing..."
        ): MockExamInstruction {
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order.
            return MockExamInstruction(requirements, information)
        }
    }
}
