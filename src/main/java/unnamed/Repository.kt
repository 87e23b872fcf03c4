package unnamed

import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.payment2.CheckLoginBody
import com.garsarel.sdk.api.response.payment2.CheckLoginResponse
import com.garsarel.sdk.api.response.AccountStatus
import com.garsarel.sdk.api.response.LoginResponse
import com.garsarel.sdk.api.response.RegisterResponse

/**
 * The sdk's repository (RepoImpl in the sdk's Koin module): here only what the ask tab and the
 * Compose onboarding call.
 */
interface Repository {
    /** Whether the learner with this dialing code and mobile number is still logged in. */
    suspend fun checkLogin(body: CheckLoginBody): Result<BaseResponse<CheckLoginResponse>>

    /** What the backend knows of this number: log in, create a password, or a new account. */
    suspend fun accountStatus(mobileNumber: String, dialingCode: String?): Result<AccountStatus>

    /** Logs in with the code sent to this number. */
    suspend fun login(mobileNumber: String, dialingCode: String, otp: String): Result<BaseResponse<LoginResponse>>

    /** The avatars a learner may pick (image URLs). */
    suspend fun avatars(): Result<BaseResponse<List<String>>>

    /** Registers the learner (the API's register form, in its order). */
    suspend fun register(
        firstName: String,
        lastName: String,
        countryId: String,
        gradeId: String,
        password: String,
        schoolType: String,
        parentTitle: String,
        parentName: String,
        parentDialingCode: String,
        parentMobile: String,
        parentEmail: String,
        avatar: String?,
    ): Result<BaseResponse<RegisterResponse>>
}
