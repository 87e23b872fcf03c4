package com.garsarel.profile.domain.usecase

import com.garsarel.sdk.repositories.RepoImpl

/** Whether [otp] is the code sent to the number (dialing code and mobile); a verified code signs the learner in (its token is kept). */
class VerifyOtpUseCase(private val repo: RepoImpl) {
    suspend fun execute(dialingCode: String, mobile: String, otp: String): Boolean =
        // the verified number's session: the sdk's later calls (avatars, register) are sent with its token
        repo.verifyOtp(mobile, dialingCode, otp).onSuccess { repo.preferenceHelper.setAuthToken(it.authToken) }.isSuccess

    suspend operator fun invoke(dialingCode: String, mobile: String, otp: String): Boolean =
        execute(dialingCode, mobile, otp)
}
