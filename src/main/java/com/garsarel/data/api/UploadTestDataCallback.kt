/*
 * Reports the result of the test data upload through the caller's success and failure lambdas. A
 * 401 status short-circuits to the repository's log-out message. Other responses are timed from
 * the given start, logged as "Upload Test Data", then split on isSuccessful. The server message on
 * error is passed on as read, without processMsg.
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
 * The onFailureCallback receives a nullable string, but the handlers here only ever pass non-null
 * text.
 */
class UploadTestDataCallback(
    private val time: Long,
    private val repo: RemoteRepoImpl,
    private val onFailureCallback: (String?) -> Unit,
    private val onSuccessCallback: () -> Unit
) : Callback<BaseResponse<BaseDataImpl>> {

    override fun onFailure(call: Call<BaseResponse<BaseDataImpl>>, t: Throwable) {
        val time = SystemClock.elapsedRealtime() - time
        repo.logEndApi("Upload Test Data", false, time, null, null, t)
        // When no application context is available the user sees an empty message rather than the
        // resource text.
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
            repo.logEndApi("Upload Test Data", true, time, response, null, null)
            onSuccessCallback.invoke()
        } else {
            // The error body is read once with string(), then parsed as the same wrapper type the
            // success path expects.
            val result: BaseResponse<BaseDataImpl>? = try {
                repo.gson.fromJson(
                    response.errorBody()!!.string(),
                    object : TypeToken<BaseResponse<BaseDataImpl>>() {}.type
                )
            } catch (e: Exception) {
                null
            }

            repo.logEndApi("Upload Test Data", false, time, null, result?.data, null)
            // An unparseable body or a missing message yields an empty string here.
            onFailureCallback.invoke(result?.data?.message ?: "")
        }
    }

}
