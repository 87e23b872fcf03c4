/*
 * Declares the remote calls the sdk repositories make: asking a question with an optional image,
 * bank-transfer and web payment for a subscription, pending questions, login checks and OTP
 * verification, subject exams, themes, learner updates and token validation. Every method suspends
 * and wraps its response in Result, so callers must run it from a coroutine and read success or
 * failure from the returned value.
 */
package unnamed

import com.garsarel.sdk.api.response.AskQuestionResponse
import com.garsarel.sdk.api.response.BankTransferResponse
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.LearnerResponse
import com.garsarel.sdk.api.response.LoginResponse
import com.garsarel.sdk.api.response.ValidateTokenResponse
import com.garsarel.sdk.api.response.content.ThemeApiResponse
import com.garsarel.sdk.api.response.content.questions.SubjectExamApiResponse
import com.garsarel.sdk.api.response.payment2.CheckLoginBody
import com.garsarel.sdk.api.response.payment2.CheckLoginResponse
import com.garsarel.sdk.api.response.PendingQuestionsResponse
import com.garsarel.sdk.api.response.payment2.Payment2Response
import java.io.File

/** The sdk's network repository (RemoteRepoImpl in the repositories' Koin module). */
interface ApiService {
    suspend fun askQuestionV2(questionMap: Map<String, String>, image: File?): Result<AskQuestionResponse>

    /**
     * The phone number and dialing code may be null, while the learner and subscription ids are
     * always required.
     */
    suspend fun bankTransfer(
        mobile: String?,
        dialingCode: String?,
        learnerId: Long,
        subscriptionId: Long
    ): Result<BaseResponse<BankTransferResponse>>

    suspend fun getPaymentWebviewUrl(subscriptionId: Long): Result<BaseResponse<Payment2Response>>

    suspend fun getPendingQuestions(): Result<PendingQuestionsResponse>

    suspend fun checkLogin(body: CheckLoginBody): Result<BaseResponse<CheckLoginResponse>>

    suspend fun getSubjectExams(subjectId: Long, countryId: Long): Result<SubjectExamApiResponse>

    suspend fun getThemes(): Result<ThemeApiResponse>

    suspend fun updateLearner(id: Long, gradeId: Long, country: Long): Result<Pair<Boolean, LearnerResponse>>

    suspend fun validateToken(forceLogout: Boolean): Result<BaseResponse<ValidateTokenResponse>>

    suspend fun verifyOtp(mobileNumber: String, dialingCode: String, otp: String): Result<LoginResponse>
}
