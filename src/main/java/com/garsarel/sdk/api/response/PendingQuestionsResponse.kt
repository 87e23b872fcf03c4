/*
 * Wraps a nullable PendingQuestions list, left null when the field is absent.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class PendingQuestionsResponse(val data: List<PendingQuestions>? = null)
