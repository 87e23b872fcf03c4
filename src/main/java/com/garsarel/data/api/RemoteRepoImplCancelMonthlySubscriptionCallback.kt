/*
 * Turns the result of the cancel-monthly-subscription request into either a success or a failure
 * callback, each carrying a text message. A 401 sends the logout message without logging. Every
 * other path records its outcome and elapsed time through repo.logEndApi, with time taken from
 * SystemClock.elapsedRealtime(). Error bodies are parsed with Gson into the same response wrapper,
 * so the server's message can be passed through processMsg.
 */
package com.garsarel.data.api

import android.os.SystemClock
import com.google.gson.reflect.TypeToken
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.BaseDataImpl
import com.garsarel.data.api.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class RemoteRepoImplCancelMonthlySubscriptionCallback(
    private val time: Long,
    private val repo: RemoteRepoImpl,
    private val failureHandler: (message: String) -> Unit,
    private val successHandler: (message: String) -> Unit
) : Callback<BaseResponse<BaseDataImpl>> {
    override fun onFailure(call: Call<BaseResponse<BaseDataImpl>>, t: Throwable) {
        val duration: Long = SystemClock.elapsedRealtime() - time
        repo.logEndApi("Cancel monthly subscription", false, duration, failureException = t)
        failureHandler(
            GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: ""
        )
    }

    override fun onResponse(
        call: Call<BaseResponse<BaseDataImpl>>,
        response: Response<BaseResponse<BaseDataImpl>>
    ) {
        val duration: Long = SystemClock.elapsedRealtime() - time

        if (response.code() == 401) {
            failureHandler(RemoteRepoImpl.logOutFailureMessage)
            return
        }

        val res = response.body()
        if (response.isSuccessful && res != null) {
            repo.logEndApi("Cancel monthly subscription", true, duration, response = response)
            // A null server message is replaced by a fixed success text, so successHandler always
            // gets a non-null string.
            successHandler(res.data.message ?: "Cancel monthly subscription successful")
        } else {
            // A null error body or a parse failure is caught here, leaving errRes null.
            val errRes = try {
                repo.gson.fromJson<Any>(
                    response.errorBody()!!.string(),
                    object : TypeToken<BaseResponse<BaseDataImpl>>() {}.type
                ) as? BaseResponse<BaseDataImpl>
            } catch (e: Exception) {
                null
            }
            repo.logEndApi(
                "Cancel monthly subscription",
                false,
                duration,
                errorResponse = errRes?.data
            )
            failureHandler(repo.processMsg(errRes?.data?.message))
        }
    }
}
