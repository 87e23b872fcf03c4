/*
 * Handles the Retrofit result of the practice upload and turns it into exactly one of the two
 * callbacks. A 401 is checked first and reported with the shared log-out message without logging.
 * Any other status is timed, logged through the repository and then reported as success or
 * failure.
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

/**
 * time must be a SystemClock.elapsedRealtime reading taken at request start, because both handlers
 * subtract it from that clock to get the duration in milliseconds.
 */
class UploadPracticeDataCallback(
    private val time: Long,
    private val repo: RemoteRepoImpl,
    private val onFailureCallback: (String?) -> Unit,
    private val onSuccessCallback: () -> Unit
) : Callback<BaseResponse<BaseDataImpl>> {

    override fun onFailure(call: Call<BaseResponse<BaseDataImpl>>, t: Throwable) {
        val time = SystemClock.elapsedRealtime() - time
        repo.logEndApi("Upload Practice", false, time, null, null, t)
        // Transport failures carry no server message, so the generic error string is used, or an
        // empty string when no app context exists.
        onFailureCallback.invoke(GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: "")
    }

    override fun onResponse(
        call: Call<BaseResponse<BaseDataImpl>>,
        response: Response<BaseResponse<BaseDataImpl>>
    ) {
        val time = SystemClock.elapsedRealtime() - time

        if (response.code() == 401) {
            onFailureCallback.invoke(RemoteRepoImpl.Companion.logOutFailureMessage)
        } else if (response.isSuccessful) {
            repo.logEndApi("Upload Practice", true, time, response, null, null)
            onSuccessCallback.invoke()
        } else {
            // A missing error body (the !! throws) or JSON that Gson cannot parse both end as
            // null, so the failure callback still runs with a null message passed to processMsg.
            val result: BaseResponse<BaseDataImpl>? = try {
                repo.gson.fromJson(
                    response.errorBody()!!.string(),
                    object : TypeToken<BaseResponse<BaseDataImpl>>() {}.type
                )
            } catch (e: Exception) {
                null
            }

            repo.logEndApi("Upload Practice", false, time, null, result?.data, null)
            onFailureCallback.invoke(repo.processMsg(result?.data?.message))
        }
    }

}
