/*
 * Fetches preloading data from a server through a Ktor HttpClient, sharing no state beyond baseUrl
 * and the client. The three JSON calls each GET a path under baseUrl and decode an ApiResponse
 * envelope. They map that envelope to a BaseResponse: a present error wins, then present data, and
 * otherwise a generic ERROR. The five download calls prepare a GET for an id and hand the open
 * response to the caller's onFinish inside execute.
 */
package com.garsarel.sdk.api

import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.PreloadedGrade
import com.garsarel.sdk.db.ResponseState
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import kotlin.coroutines.cancellation.CancellationException
import unnamed.ApiResponse
import unnamed.PreloadingApi

/**
 * Wraps the preloading endpoints under baseUrl. The JSON calls throw only when cancelled and report
 * failures as ERROR responses. The download calls stream through a callback and do throw.
 */
class PreloadingApiImpl(private val baseUrl: String, private val client: HttpClient) : PreloadingApi {
    override suspend fun getDecryptionKey(): BaseResponse<String> {
        return try {
            val response =  client.get("$baseUrl/decryption-key")
            val result = response.body<ApiResponse<String>>()
            when {
                // The error field is checked first, so an envelope carrying both error and data
                // becomes an ERROR and its data is dropped.
                result.error != null -> {
                    BaseResponse(result.error!!, state = ResponseState.ERROR, data = null)
                }
                result.data != null -> {
                    BaseResponse(state = ResponseState.SUCCESS, data = result.data)
                }
                else -> {
                    // Reached when the envelope has neither field set, so an empty envelope is
                    // never reported as SUCCESS.
                    BaseResponse("An error occurred", state = ResponseState.ERROR, data = null)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown before the Throwable catch below, which would otherwise turn coroutine
            // cancellation into an ordinary ERROR response.
            throw e
        } catch (e: Throwable) {
            // Covers network, HTTP-client and JSON decoding failures alike; an exception with no
            // message falls back to the same generic text.
            BaseResponse((e.message ?: "An error occurred"), state = ResponseState.ERROR, data = null)
        }
    }

    override suspend fun detectGradeGroup(): BaseResponse<Int> {
        return try {
            val response =  client.get("$baseUrl/what-grade-group")
            // The value is decoded as a String, not an Int, and converted in the SUCCESS branch.
            val result = response.body<ApiResponse<String>>()
            when {
                result.error != null -> {
                    BaseResponse(result.error!!, state = ResponseState.ERROR, data = null)
                }
                result.data != null -> {
                    // toInt turns "3" into 3, but text such as "3a" throws NumberFormatException,
                    // which the Throwable catch below reports as an ERROR carrying that
                    // exception's message.
                    BaseResponse(state = ResponseState.SUCCESS, data = result.data?.toInt())
                }
                else -> {
                    BaseResponse("An error occurred", state = ResponseState.ERROR, data = null)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            BaseResponse((e.message ?: "An error occurred"), state = ResponseState.ERROR, data = null)
        }
    }

    override suspend fun gradeGroupInfo(): BaseResponse<List<PreloadedGrade>> {
        return try {
            val response =  client.get("$baseUrl/grade-group-info")
            val result = response.body<ApiResponse<List<PreloadedGrade>>>()
            when {
                result.error != null -> {
                    BaseResponse(result.error!!, state = ResponseState.ERROR, data = null)
                }
                result.data != null -> {
                    BaseResponse(state = ResponseState.SUCCESS, data = result.data)
                }
                else -> {
                    BaseResponse("An error occurred", state = ResponseState.ERROR, data = null)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            BaseResponse((e.message ?: "An error occurred"), state = ResponseState.ERROR, data = null)
        }
    }
    override suspend fun downloadLessonIcon(
        lessonId: Long, onFinish: suspend (response: HttpResponse) -> Unit
    ) {
        // prepareGet only builds the request; nothing is sent until execute runs.
        val response: HttpStatement = client.prepareGet("$baseUrl/download-lesson-icon/${lessonId}")
        // execute sends the request and runs onFinish while the response is open, so the body must
        // be read inside the callback. Exceptions from the request or from onFinish reach the
        // caller, unlike in the JSON calls above.
        response.execute(onFinish)
    }

    override suspend fun downloadSubjectIcon(
        subjectId: Long, onFinish: suspend (response: HttpResponse) -> Unit
    ) {
        val response: HttpStatement = client.prepareGet("$baseUrl/download-subject-icon/${subjectId}")
        response.execute(onFinish)
    }

    override suspend fun downloadQuestIcon(
        questId: Long, onFinish: suspend (response: HttpResponse) -> Unit
    ) {
        val response: HttpStatement = client.prepareGet("${baseUrl}/download-quest-icon/${questId}")
        response.execute(onFinish)
    }

    override suspend fun downloadChapterIcon(
        chapterId: Long, onFinish: suspend (response: HttpResponse) -> Unit
    ) {
        val response: HttpStatement = client.prepareGet("$baseUrl/download-chapter-icon/${chapterId}")
        response.execute(onFinish)
    }

    override suspend fun downloadLesson(
        lessonId: Long, onFinish: suspend (response: HttpResponse) -> Unit
    ) {
        // Same pattern as the icon downloads, with the lesson id as the final path segment.
        val response: HttpStatement = client.prepareGet("$baseUrl/download-lesson/${lessonId}")
        response.execute(onFinish)
    }
}
