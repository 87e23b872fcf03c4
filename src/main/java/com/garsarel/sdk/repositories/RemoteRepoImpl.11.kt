package com.garsarel.sdk.repositories

import com.garsarel.sdk.api.response.MockExam
import com.garsarel.sdk.api.response.StartChatResponse

class RemoteRepoImpl : BaseRepo() {

    suspend fun setStartedAtForMockExam(authToken: String, examId: String, checkForLogout: Boolean): Result<MockExam> {
        return runAndCatch(checkForLogout = checkForLogout) {
            mockExamApi.setStartedAtForMockExam(
                authToken,
                examId
            )
        }
    }

    suspend fun tutorProfile(tutorId: String) = runAndCatch { tutorApi.tutorProfile(tutorId) }

    suspend fun startChat(id: String, data: Map<String, Any>): Result<StartChatResponse> {
        // Only the nested data payload is returned; Result.map does not catch, so a null level
        // throws from this call instead of becoming a failure.
        return runAndCatch { tutorApi.startChat(id, data) }.map {
            it.data!!.data!!
        }
    }
}
