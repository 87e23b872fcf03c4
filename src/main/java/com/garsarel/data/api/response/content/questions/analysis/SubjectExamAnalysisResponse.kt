/*
 * Wraps the exam analysis data with the API reply's status and message.
 */
package com.garsarel.data.api.response.content.questions.analysis

data class SubjectExamAnalysisResponse(
    val `data`: SubjectExamAnalysisData,
    val message: String,
    val status: String
)
