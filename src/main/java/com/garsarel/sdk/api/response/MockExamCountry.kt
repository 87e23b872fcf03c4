/*
 * Serializable response model carrying only a numeric country id.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class MockExamCountry(
    val id: Long
)
