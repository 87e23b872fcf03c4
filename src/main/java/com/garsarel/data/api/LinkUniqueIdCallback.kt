/*
 * Retrofit callback for the Link Unique Id call. It measures time from the start value passed in,
 * logs each outcome through repo.logEndApi, and reports either the AssignResponse or an error
 * message. A 401 skips logging and returns RemoteRepoImpl.logOutFailureMessage. Other failed
 * replies have their error body parsed with LinkUniqueIdErrorType.
 */
package com.garsarel.data.api

import android.os.SystemClock
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.AssignResponse
import com.garsarel.data.api.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LinkUniqueIdCallback(
    private val time: Long,
    private val repo: RemoteRepoImpl,
    private val onFailureCallback: ((String) -> Unit),
    private val onSuccessCallback: ((AssignResponse) -> Unit)
) : Callback<BaseResponse<AssignResponse>> {

    override fun onFailure(call: Call<BaseResponse<AssignResponse>>, t: Throwable) {
        // The duration is only meaningful if time was taken from SystemClock.elapsedRealtime.
        val responseTime = SystemClock.elapsedRealtime() - time
        repo.logEndApi("Link Unique Id", false, responseTime, error = t)
        // Network failures use a string resource, or empty text when no app context is set.
        val msg = GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: ""
        onFailureCallback(msg)
    }

    override fun onResponse(
        call: Call<BaseResponse<AssignResponse>>,
        response: Response<BaseResponse<AssignResponse>>
    ) {
        val responseTime = SystemClock.elapsedRealtime() - time
        if (response.code() == 401) {
            onFailureCallback(RemoteRepoImpl.logOutFailureMessage)
            return
        }
        val baseResponse = response.body()
        if (response.isSuccessful && baseResponse != null) {
            val data = baseResponse.data
            repo.logEndApi("Link Unique Id", true, responseTime, response)
            onSuccessCallback(data)
        } else {
            // A null errorBody throws inside the try and, like malformed JSON, yields null so the
            // empty-message fallback applies.
            val errorBaseResponse = try {
                repo.gson.fromJson<BaseResponse<AssignResponse>>(
                    response.errorBody()!!.string(),
                    LinkUniqueIdErrorType().type
                )
            } catch (e: Exception) {
                null
            }
            repo.logEndApi(
                "Link Unique Id",
                false,
                responseTime,
                errBody = errorBaseResponse?.data
            )
            // The server message is passed on as is, without repo.processMsg.
            val msg = errorBaseResponse?.data?.message ?: ""
            onFailureCallback(msg)
        }
    }
}
