/*
 * Retrofit callback for a home-visit request that sends each outcome to exactly one of two
 * lambdas: onSuccess with the envelope's data, or onFailure with a message. Every path measures
 * elapsed milliseconds from time and, except on 401, reports them through repo.logEndApi. Error
 * bodies are parsed with the repo's Gson into the same envelope type, so their data message can go
 * through repo.processMsg.
 */
package com.garsarel.data.api

import android.os.SystemClock
import com.google.gson.reflect.TypeToken
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.HomeVisitResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * time must be a SystemClock.elapsedRealtime() stamp taken when the call starts; a start of 1000
 * and a callback at 1350 log 350.
 */
class RequestHomeVisitCallback(
    val time: Long,
    val repo: RemoteRepoImpl,
    val onFailure: (String) -> Unit,
    val onSuccess: (HomeVisitResponse) -> Unit
) : Callback<BaseResponse<HomeVisitResponse>> {
    override fun onFailure(call: Call<BaseResponse<HomeVisitResponse>>, t: Throwable) {
        val responseTime = SystemClock.elapsedRealtime() - time
        repo.logEndApi("Request Home Visit", false, responseTime, null, null, t)
        // Transport failures get the localized generic error, or an empty string when no app
        // context exists.
        onFailure(GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: "")
    }

    override fun onResponse(
        call: Call<BaseResponse<HomeVisitResponse>>,
        response: Response<BaseResponse<HomeVisitResponse>>
    ) {
        val responseTime = SystemClock.elapsedRealtime() - time
        // A 401 returns the shared logout message at once and is not logged.
        if (response.code() == 401) {
            onFailure(RemoteRepoImpl.Companion.logOutFailureMessage)
            return
        }
        val body = response.body()
        // A 2xx with an empty body is handled as an error.
        if (response.isSuccessful && body != null) {
            repo.logEndApi(
                "Request Home Visit",
                true,
                responseTime,
                response,
                null,
                null
            )
            onSuccess(body.data)
        } else {
            // A null errorBody (which makes !! throw) or unparseable JSON is swallowed, leaving
            // errorData null, so processMsg receives null.
            var errorData: BaseResponse<HomeVisitResponse>? = null
            try {
                errorData = repo.gson.fromJson(
                    response.errorBody()!!.string(),
                    object : TypeToken<BaseResponse<HomeVisitResponse>>() {}.type
                )
            } catch (e: Exception) {
            }
            repo.logEndApi(
                "Request Home Visit",
                false,
                responseTime,
                null,
                errorData?.data,
                null
            )
            onFailure(repo.processMsg(errorData?.data?.message))
        }
    }
}
