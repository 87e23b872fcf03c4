/*
 * Serializable response model for optional mobile and desktop image strings, each taking null when
 * its key is absent from the JSON.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class MockExamImages(
    val mobile: String? = null,
    val desktop: String? = null
) {

    companion object {
        /**
         * The fixture defaults both fields to empty strings rather than null, unlike the
         * constructor.
         */
        fun testFixture(
            mobile: String = "",
            desktop: String = "",
        ): MockExamImages {
            return MockExamImages(
                mobile = mobile,
                desktop = desktop
            )
        }
    }
}
