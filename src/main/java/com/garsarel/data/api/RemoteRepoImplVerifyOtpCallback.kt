/*
 * Handles the result of the verify-OTP request. It measures the time since the caller's start time
 * and logs the outcome through the repository. On success it saves any returned auth and game
 * tokens, then passes the login data to the success handler. On any other outcome it tries to
 * parse the error body into the same wrapper type and sends a processed message to the failure
 * handler.
 */
package com.garsarel.data.api

import android.os.SystemClock
import com.google.gson.reflect.TypeToken
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.LoginResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * time must come from SystemClock.elapsedRealtime, because both callbacks subtract it from that
 * clock.
 */
class RemoteRepoImplVerifyOtpCallback(
    private val time: Long,
    private val repo: RemoteRepoImpl,
    private val onFailureHandler: ((String) -> Unit),
    private val onSuccessHandler: ((LoginResponse) -> Unit)
) : Callback<BaseResponse<LoginResponse>> {
    override fun onFailure(call: Call<BaseResponse<LoginResponse>>, t: Throwable) {
        val time2 = SystemClock.elapsedRealtime()
        val diff = time2 - time
        repo.logEndApi("Verify Otp", false, diff, null, null, t)
        // If the app context is null, the failure handler receives an empty string instead of the
        // localized message.
        onFailureHandler.invoke(GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: "")
    }

    override fun onResponse(
        call: Call<BaseResponse<LoginResponse>>,
        response: Response<BaseResponse<LoginResponse>>
    ) {
        val time2 = SystemClock.elapsedRealtime()
        val diff = time2 - time
        val body = response.body()
        if (response.isSuccessful && body != null) {
            repo.logEndApi("Verify Otp", true, diff, response, null, null)
            // Tokens are saved before the success handler runs, so the handler can rely on them. A
            // null token leaves the stored value as it is.
            body.data.auth_token?.let { repo.spHelper.saveAuthToken(it) }
            body.data.game_token?.let { repo.spHelper.saveGameToken(it) }
            onSuccessHandler.invoke(body.data)

        } else {
            // This branch also covers a 2xx response with a null body.
            var error: BaseResponse<LoginResponse>? = null
            try {
                val type = object : TypeToken<BaseResponse<LoginResponse>>() {}.type
                // If there is no error body, the !! throws and is caught here. The same happens
                // with malformed JSON. Either way, error stays null.
                error = repo.gson.fromJson<Any>(response.errorBody()!!.string(), type) as? BaseResponse<LoginResponse>
            } catch (e: Exception) {
                // an unreadable error body leaves error as null
            }
            repo.logEndApi("Verify Otp", false, diff, null, error?.data, null)
            // When parsing failed, processMsg receives null.
            onFailureHandler.invoke(repo.processMsg(error?.data?.message))
        }
    }
}
