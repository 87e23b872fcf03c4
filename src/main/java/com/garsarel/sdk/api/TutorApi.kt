/*
 * Declares the tutor chat calls: starting a chat, asking a question as multipart parts, reading a
 * tutor profile, listing pending questions and rating a tutor. Every call suspends and is declared
 * to throw UnexpectedHttpResponseException.
 */
package com.garsarel.sdk.api

import com.garsarel.sdk.api.response.AskQuestionResponse
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.PendingQuestionsResponse
import com.garsarel.sdk.api.response.RateTutorResponse
import com.garsarel.sdk.api.response.StartChatResponse
import com.garsarel.sdk.api.response.TutorProfileResponse
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.http.content.PartData

interface TutorApi {
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun startChat(
        id: String,
        body: Map<String, Any>
    ): BaseResponse<BaseResponse<StartChatResponse>>

    @Throws(UnexpectedHttpResponseException::class)
    suspend fun askQuestionV2(
        partData: List<PartData>
    ): AskQuestionResponse

    @Throws(UnexpectedHttpResponseException::class)
    suspend fun tutorProfile(tutorId: String): TutorProfileResponse

    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getPendingQuestions(): PendingQuestionsResponse
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun rateTutor(body: Map<String, Any?>): RateTutorResponse
}
