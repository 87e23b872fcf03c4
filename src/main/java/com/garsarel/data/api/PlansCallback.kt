/*
 * Retrofit callback for the Get Plans call, built like LinkUniqueIdCallback. It times the request,
 * logs through repo.logEndApi, and delivers PlansResponse or an error text. On success it cuts
 * each plan's end_date down to its date part before handing the data on. Error messages go through
 * repo.processMsg.
 */
package com.garsarel.data.api

import android.os.SystemClock
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.PlansResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlansCallback(
    private val time: Long,
    private val repo: RemoteRepoImpl,
    private val onFailureCallback: ((String) -> Unit),
    private val onSuccessCallback: ((PlansResponse) -> Unit)
) : Callback<BaseResponse<PlansResponse>> {

    override fun onFailure(call: Call<BaseResponse<PlansResponse>>, t: Throwable) {
        val responseTime = SystemClock.elapsedRealtime() - time
        repo.logEndApi("Get Plans", false, responseTime, error = t)
        val msg = GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: ""
        onFailureCallback(msg)
    }

    override fun onResponse(
        call: Call<BaseResponse<PlansResponse>>,
        response: Response<BaseResponse<PlansResponse>>
    ) {
        val responseTime = SystemClock.elapsedRealtime() - time
        // A 401 returns the logout message without calling logEndApi.
        if (response.code() == 401) {
            onFailureCallback(RemoteRepoImpl.logOutFailureMessage)
            return
        }
        val baseResponse = response.body()
        if (response.isSuccessful && baseResponse != null) {
            val data = baseResponse.data
            repo.logEndApi("Get Plans", true, responseTime, response)
            // The plan objects are changed in place. Only the text before the first T is kept. A
            // value with no T stays whole, because split returns it as parts[0].
            data.data.forEach {
                val parts = it.end_date.split("T")
                it.end_date = parts[0]
            }
            onSuccessCallback(data)
        } else {
            // A null errorBody throws inside the try and, like malformed JSON, yields null.
            val errorBaseResponse = try {
                repo.gson.fromJson<BaseResponse<PlansResponse>>(
                    response.errorBody()!!.string(),
                    PlansErrorType().type
                )
            } catch (e: Exception) {
                null
            }
            repo.logEndApi(
                "Get Plans",
                false,
                responseTime,
                errBody = errorBaseResponse?.data
            )
            // processMsg gets null when the error body could not be parsed.
            val msg = repo.processMsg(errorBaseResponse?.data?.message)
            onFailureCallback(msg)
        }
    }
}
