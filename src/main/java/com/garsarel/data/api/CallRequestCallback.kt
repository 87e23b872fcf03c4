/*
 * Retrofit callback for the "Call Request" request. It times the call from a caller-supplied
 * SystemClock.elapsedRealtime() value and logs success or failure through the repository. The
 * result goes to either the success handler or the failure handler. A transport failure gives a
 * localized generic error, and HTTP 401 gives the repository's logout message. A successful
 * response with a body forwards its data. Otherwise the error body is parsed with Gson and its
 * message is passed through repo.processMsg.
 */
package com.garsarel.data.api

import android.os.SystemClock
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.CallRequestResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallRequestCallback(
    val time: Long,
    val repo: RemoteRepoImpl,
    val onFailureHandler: (String) -> Unit,
    val onSuccessHandler: (CallRequestResponse) -> Unit
) : Callback<BaseResponse<CallRequestResponse>> {
    override fun onFailure(call: Call<BaseResponse<CallRequestResponse>>, t: Throwable) {
        val timeTaken = SystemClock.elapsedRealtime() - time
        repo.logEndApi(
            "Call Request",
            false, timeTaken, null, null, t
        )
        // Uses an empty message when the app context is not set.
        val resource = GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: ""
        onFailureHandler(resource)
    }

    override fun onResponse(
        call: Call<BaseResponse<CallRequestResponse>>,
        response: Response<BaseResponse<CallRequestResponse>>
    ) {
        val timeTaken = SystemClock.elapsedRealtime() - time
        // Checked before the body so a 401 always yields the logout message, and this path skips
        // logEndApi.
        if (response.code() == 401) {
            onFailureHandler(RemoteRepoImpl.logOutFailureMessage)
            return
        }
        val apiResponse = response.body()
        if (response.isSuccessful && apiResponse != null)
            run {
                repo.logEndApi(
                    "Call Request",
                    true, timeTaken, response, null, null

                )
                onSuccessHandler(apiResponse.data)
            }
        else {
            // Remains null if the error body is missing (the !! throws inside the try) or is not
            // valid JSON.
            var errorResponse: BaseResponse<CallRequestResponse>? = null
            try {
                errorResponse = repo.gson.fromJson(
                    response.errorBody()!!.string(),
                    CallRequestErrorToken().type
                )
            } catch (ex: Exception) {
            }
            repo.logEndApi(
                "Call Request",
                false,
                timeTaken,
                null,
                errorResponse?.data,
                null
            )
            // processMsg receives null when no error envelope could be parsed.
            onFailureHandler(repo.processMsg(errorResponse?.data?.message))
        }
    }

}
