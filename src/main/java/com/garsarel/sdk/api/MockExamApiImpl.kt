/*
 * Each call builds an EndpointInfo and hands it to the inherited send. The exam calls take the
 * service token as a parameter and put it in an Authorization header of their own. Once set, the
 * stored bearerToken is also added by newRequestBuilder, ahead of those per-call headers.
 */
package com.garsarel.sdk.api

import com.garsarel.sdk.api.response.MockExam
import com.garsarel.sdk.api.response.MockExamLoginResponse
import com.garsarel.sdk.api.response.Registration
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.FormDataContent
import io.ktor.http.Parameters

/**
 * The mock exam service's calls on its base URL. Login exchanges the learner's auth token for the
 * service's own token, which the other calls carry as a bearer token.
 */
internal class MockExamApiImpl(
    private val client: HttpClient,
    override val baseUrl: String,
) : Api(), MockExamApi {

    /**
     * Null until setBearerToken is called; while it is null, newRequestBuilder adds no
     * Authorization header.
     */
    private var bearerToken: String? = null

    override fun getBearerToken(): String? = bearerToken

    override fun setBearerToken(token: String) {
        bearerToken = token
    }

    /**
     * Sends the two values as a form-encoded POST body, so the server reads them as the auth_token
     * and device_uuid fields.
     */
    override suspend fun login(authToken: String, deviceUUID: String): MockExamLoginResponse =
        send(
            client,
            EndpointInfo(
                "/auth/login",
                EndpointMethod.Post(FormDataContent(Parameters.build {
                    append("auth_token", authToken)
                    append("device_uuid", deviceUUID)
                })),
            )
        )

    override suspend fun getMyExams(token: String): List<MockExam> =
        send(client, EndpointInfo("/exams/mine", EndpointMethod.Get, headers = authorization(token)))

    /**
     * gradeId goes in the query string, e.g. gradeId "7" gives /exams?grade_id=7 under the base
     * URL's path prefix.
     */
    override suspend fun getScheduledMockExams(token: String, gradeId: String): List<MockExam> =
        send(
            client,
            EndpointInfo("/exams", EndpointMethod.Get, headers = authorization(token), queryParams = mapOf("grade_id" to gradeId))
        )

    /**
     * The exam id is put into the path as given, e.g. "42" gives /exams/42/start; Post(null)
     * leaves the request without a body.
     */
    override suspend fun setStartedAtForMockExam(token: String, examId: String): MockExam =
        send(client, EndpointInfo("/exams/{id}/start".replace("{id}", examId), EndpointMethod.Post(null), headers = authorization(token)))

    override suspend fun registerForMockExam(token: String, examId: String): Registration =
        send(client, EndpointInfo("/exams/{id}/register".replace("{id}", examId), EndpointMethod.Post(null), headers = authorization(token)))

    /**
     * e.g. token "abc" gives the header value "Bearer abc".
     */
    private fun authorization(token: String) = mapOf("Authorization" to "Bearer $token")
}
