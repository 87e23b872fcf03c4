/*
 * Wraps the subject payload together with the response's message and status strings.
 */
package com.garsarel.data.api.response.content

data class SubjectApiResponse(
    val data: SubjectApiResponseData,
    val message: String,
    val status: String
)
