/*
 * Wraps the exam analysis payload with the response's message and status text.
 */
package com.garsarel.sdk.api.response.content.questions.analysis

import kotlinx.serialization.Serializable

@Serializable
data class SubjectExamAnalysisResponse(
    val data: SubjectExamAnalysisData,
    val message: String,
    val status: String
)
