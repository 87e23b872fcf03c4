/*
 * Declares suspend calls for logging in with an auth token and device UUID, and for listing,
 * starting and registering for mock exams. Each must run in a coroutine and may throw
 * UnexpectedHttpResponseException.
 */
package com.garsarel.sdk.api

import com.garsarel.sdk.api.response.MockExam
import com.garsarel.sdk.api.response.MockExamLoginResponse
import com.garsarel.sdk.api.response.Registration
import com.garsarel.sdk.utils.UnexpectedHttpResponseException

interface MockExamApi {
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun login(authToken: String, deviceUUID: String): MockExamLoginResponse

    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getMyExams(token: String): List<MockExam>

    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getScheduledMockExams(token: String, gradeId: String): List<MockExam>

    /**
     * Returns a MockExam rather than Unit, so the caller gets the exam record for examId back.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun setStartedAtForMockExam(token: String, examId: String): MockExam

    @Throws(UnexpectedHttpResponseException::class)
    suspend fun registerForMockExam(token: String, examId: String): Registration
}
