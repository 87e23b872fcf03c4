/*
 * Pairs an AskQuestionData payload with message and status strings, all of which are required when
 * decoding.
 */
package com.garsarel.sdk.api.response

import com.garsarel.data.api.response.AskQuestionData
import kotlinx.serialization.Serializable

@Serializable
data class AskQuestionResponse (
    val data: AskQuestionData,
    val message: String,
    val status: String
)
