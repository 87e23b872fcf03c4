/*
 * Serializable envelope carrying a confirmation payload plus message and status strings.
 */
package com.garsarel.sdk.api.response.content.questions

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmChapterTestOrSubjectPracticeResponse(
    val data: ConfirmChapterTestOrSubjectPracticeData,
    val message: String,
    val status: String
)
