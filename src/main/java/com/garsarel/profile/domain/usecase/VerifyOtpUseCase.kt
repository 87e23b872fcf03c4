package com.garsarel.profile.domain.usecase

import com.garsarel.sdk.repositories.RepoImpl

/** Whether [otp] is the code sent to the number (dialing code and mobile); a verified code signs the learner in. */
class VerifyOtpUseCase(private val repo: RepoImpl) {
    suspend fun execute(dialingCode: String, mobile: String, otp: String): Boolean =
        repo.verifyOtp(mobile, dialingCode, otp).isSuccess

    suspend operator fun invoke(dialingCode: String, mobile: String, otp: String): Boolean =
        execute(dialingCode, mobile, otp)
}
