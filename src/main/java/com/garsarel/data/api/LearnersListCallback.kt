/*
 * Handles the Retrofit result of fetching the learner list and passes the response's data object
 * to successHandler or a message to failureHandler. It follows the single-learner callback but
 * does no caching. A 401 yields RemoteRepoImpl.logOutFailureMessage. Other non-success codes or an
 * empty body are logged and reduced to a message through repo.processMsg, and transport failures
 * use a string resource.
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

class LearnersListCallback(
    private val time: Long,
    private val repo: RemoteRepoImpl,
    private val failureHandler: (String) -> Unit,
    private val successHandler: (LoginResponse) -> Unit
) :
    Callback<BaseResponse<LoginResponse>> {
    override fun onResponse(
        call: Call<BaseResponse<LoginResponse>>,
        response: Response<BaseResponse<LoginResponse>>
    ) {
        val timeTaken = SystemClock.elapsedRealtime() - time
        // This returns before any logging, so 401 responses never reach logEndApi.
        if (response.code() == 401) {
            failureHandler(RemoteRepoImpl.logOutFailureMessage)
            return
        }
        val responseData = response.body()
        if (response.isSuccessful && responseData != null) {
            repo.logEndApi("Get Learner List", true, timeTaken, response, null, null)
            successHandler(responseData.data)
        } else {
            // A missing or unparsable error body is caught and becomes null, so processMsg
            // receives a null message.
            val error = try {
                repo.gson.fromJson<BaseResponse<LoginResponse>>(response.errorBody()!!.string(), object : TypeToken<BaseResponse<LoginResponse>>() {}.type)
            } catch (e: Exception) {
                null
            }
            repo.logEndApi("Get Learner List", false, timeTaken, null, error?.data, null)
            failureHandler(repo.processMsg(error?.data?.message))
        }
    }

    override fun onFailure(call: Call<BaseResponse<LoginResponse>>, t: Throwable) {
        val timeTaken = SystemClock.elapsedRealtime() - time
        repo.logEndApi("Get Learner List", false, timeTaken, null, null, t)
        failureHandler(GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: "")
    }
}
