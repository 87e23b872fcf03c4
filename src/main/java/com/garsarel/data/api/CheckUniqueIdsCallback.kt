/*
 * Retrofit callback for the unique-id check: it measures elapsed time from the start timestamp it
 * is given, logs the outcome through the repository and reports to either the success or the
 * failure lambda. A 401 reports the repository's logout message, a successful response with a body
 * passes on its SD card list, and any other response or a transport failure reports an error
 * message.
 */
package com.garsarel.data.api

import android.os.SystemClock
import com.google.gson.reflect.TypeToken
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.SdCardResponse
import com.garsarel.data.api.response.VerifyResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckUniqueIdsCallback(
    private val time: Long,
    private val repo: RemoteRepoImpl,
    private val failure: (String) -> Unit,
    private val success: (List<SdCardResponse>) -> Unit,
) : Callback<BaseResponse<VerifyResponse>> {
    override fun onFailure(
        call: Call<BaseResponse<VerifyResponse>>,
        t: Throwable
    ) {
        // Shadows the start timestamp with the elapsed milliseconds passed to logEndApi.
        val time = SystemClock.elapsedRealtime() - time
        repo.logEndApi("Check Unique Ids", false, time, null, null, t)
        // If the application context is null, failure receives an empty string.
        val errorMessage = GarsaRelApp.appContext?.getString(R.string.api_failed_error).orEmpty()
        failure(errorMessage)
    }

    override fun onResponse(
        call: Call<BaseResponse<VerifyResponse>>,
        response: Response<BaseResponse<VerifyResponse>>
    ) {
        val time = SystemClock.elapsedRealtime() - time
        // Checked before the body and returns without calling logEndApi, so 401 replies are never
        // logged here.
        if (response.code() == 401) {
            failure(RemoteRepoImpl.logOutFailureMessage)
            return
        }
        val body = response.body()
        if (response.isSuccessful && body != null) {
            repo.logEndApi("Check Unique Ids", true, time, response, null, null)

            val data = body.data
            val sdCards = data.sdcards
            success(sdCards)
        } else {
            var errorObject: BaseResponse<VerifyResponse>? = null
            // A missing error body or malformed JSON is caught and leaves errorObject null.
            try {
                errorObject = repo.gson.fromJson<BaseResponse<VerifyResponse>>(
                    response.errorBody()!!.string(),
                    object : TypeToken<BaseResponse<VerifyResponse>>() {}.type
                )
            } catch (_: Exception) {
            }
            repo.logEndApi(
                "Check Unique Ids",
                false,
                time,
                null,
                errorObject?.data,
                null
            )

            // Empty when the error body could not be parsed or held no message.
            val message = errorObject?.data?.message.orEmpty()

            failure(message)
        }
    }
}
