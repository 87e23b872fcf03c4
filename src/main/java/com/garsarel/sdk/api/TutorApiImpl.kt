/*
 * Each call builds an EndpointInfo and hands it to send, which decodes a 200–399 response into the
 * declared type and throws UnexpectedHttpResponseException for any other status. No call passes
 * its own Authorization header. Authentication rests on the token given to setBearerToken, which
 * newRequestBuilder adds to every request.
 */
package com.garsarel.sdk.api

import com.garsarel.sdk.api.response.AskQuestionResponse
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.PendingQuestionsResponse
import com.garsarel.sdk.api.response.RateTutorResponse
import com.garsarel.sdk.api.response.StartChatResponse
import com.garsarel.sdk.api.response.TutorProfileResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.http.content.PartData
import unnamed.toJsonElement

/** The tutor service's calls on the tutor base URL, each an EndpointInfo sent through [send]. */
internal class TutorApiImpl(
    private val client: HttpClient,
    override val baseUrl: String,
) : Api(), TutorApi {

    /**
     * Null until setBearerToken is called; requests sent before then carry no Authorization
     * header.
     */
    private var bearerToken: String? = null

    override fun getBearerToken(): String? = bearerToken

    override fun setBearerToken(token: String) {
        bearerToken = token
    }

    /**
     * The map is turned into a JSON element with toJsonElement and posted as the body; id "9"
     * gives /api/v1/questions/9/chat/start.
     */
    override suspend fun startChat(id: String, body: Map<String, Any>): BaseResponse<BaseResponse<StartChatResponse>> =
        send(client, EndpointInfo("/api/v1/questions/{id}/chat/start".replace("{id}", id), EndpointMethod.Post(body.toJsonElement())))

    /**
     * The parts are sent as one multipart/form-data POST body, in the order given.
     */
    override suspend fun askQuestionV2(partData: List<PartData>): AskQuestionResponse =
        send(client, EndpointInfo("/api/v2/questions/create", EndpointMethod.Post(MultiPartFormDataContent(partData))))

    override suspend fun tutorProfile(tutorId: String): TutorProfileResponse =
        send(client, EndpointInfo("/api/v1/tutors/{tutorId}".replace("{tutorId}", tutorId), EndpointMethod.Get))

    override suspend fun getPendingQuestions(): PendingQuestionsResponse =
        send(client, EndpointInfo("/api/v1/questions/fetch", EndpointMethod.Get))

    override suspend fun rateTutor(body: Map<String, Any?>): RateTutorResponse =
        send(client, EndpointInfo("/api/v1/tutors/rate", EndpointMethod.Post(body.toJsonElement())))
}
