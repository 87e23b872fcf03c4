package unnamed

import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.payment2.CheckLoginBody
import com.garsarel.sdk.api.response.payment2.CheckLoginResponse

/**
 * The sdk's repository (RepoImpl in the sdk's Koin module): here only what the ask tab calls.
 */
interface Repository {
    /** Whether the learner with this dialing code and mobile number is still logged in. */
    suspend fun checkLogin(body: CheckLoginBody): Result<BaseResponse<CheckLoginResponse>>
}
