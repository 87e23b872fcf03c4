package com.garsarel.profile.domain.usecase

import com.garsarel.sdk.repositories.RemoteRepoImpl
import com.garsarel.sdk.repositories.verifyVirtualPhoneNumberRunAndCatch

/** Whether the number (dialing code and mobile) is one the server accepts. */
class VerifyVirtualPhoneNumberUseCase internal constructor(private val remoteRepo: RemoteRepoImpl) {
    suspend fun verify(dialingCode: String, mobile: String): Boolean =
        remoteRepo.verifyVirtualPhoneNumberRunAndCatch(remoteRepo, false, dialingCode, mobile).isSuccess

    suspend operator fun invoke(dialingCode: String, mobile: String): Boolean = verify(dialingCode, mobile)
}
