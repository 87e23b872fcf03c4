/*
 * Retrofit callback for the "Call Otp" request. It logs each outcome with its elapsed time through
 * the repository and hands the caller either the OTP data or an error message plus an integer.
 * There is no 401 branch, so unauthorized responses take the error-body path like any other
 * failure. The integer is data.data from the parsed error envelope, or 0 on transport failure or
 * an unreadable body.
 */
package com.garsarel.data.api

import android.os.SystemClock
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.OtpResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallOtpCallback(

    val time: Long,
    val repo: RemoteRepoImpl,
    val onFailureHandler: (String, Int) -> Unit,
    val onSuccessHandler: (OtpResponse) -> Unit

) : Callback<BaseResponse<OtpResponse>> {
    override fun onFailure(call: Call<BaseResponse<OtpResponse>>, t: Throwable) {
        val timeTaken = SystemClock.elapsedRealtime() - time
        repo.logEndApi(
            "Call Otp",
            false, timeTaken, null, null, t
        )
        val resource = GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: ""
        onFailureHandler(resource, 0)
    }


    override fun onResponse(
        call: Call<BaseResponse<OtpResponse>>,
        response: Response<BaseResponse<OtpResponse>>
    ) {
        // Elapsed time is measured against the caller's start value, so that value must come from
        // SystemClock.elapsedRealtime().
        val timeTaken = SystemClock.elapsedRealtime() - time
        val apiResponse = response.body()
        if (response.isSuccessful && apiResponse != null) {
            repo.logEndApi(
                "Call Otp",
                true, timeTaken, response, null, null

            )
            onSuccessHandler(apiResponse.data)

        } else {
            // Stays null if the error body is absent or unparsable, because the exception is
            // swallowed.
            var errorResponse: BaseResponse<OtpResponse>? = null
            try {
                errorResponse = repo.gson.fromJson(
                    response.errorBody()!!.string(),
                    CallOtpErrorToken().type
                )
            } catch (ex: Exception) {
            }
            // For example, an error envelope whose data.data is 30 gives 30, and a missing
            // envelope gives 0.
            val remainingTime = errorResponse?.data?.data ?: 0
            repo.logEndApi(
                "Call Otp",
                false,
                timeTaken, null, errorResponse?.data, null
            )
            // The message goes through repo.processMsg even when it is null.
            onFailureHandler(
                repo.processMsg(errorResponse?.data?.message),
                remainingTime
            )
        }
    }
}
