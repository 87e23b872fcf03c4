/*
 * Delivers the outcome of the quiz upload call to the caller. The 401 check runs before
 * isSuccessful, so an expired session always yields the log-out message and skips logEndApi. Every
 * other response is logged with its elapsed time under the "Upload Quiz" label, then mapped to the
 * success or failure callback.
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
 * The shadowing local time in each handler becomes the elapsed milliseconds, for example a start
 * of 5000 and a handler run at 5750 log 750.
 */
class UploadQuizDataCallback(
    private val time: Long,
    private val repo: RemoteRepoImpl,
    private val onFailureCallback: (String?) -> Unit,
    private val onSuccessCallback: () -> Unit
) : Callback<BaseResponse<BaseDataImpl>> {

    override fun onFailure(call: Call<BaseResponse<BaseDataImpl>>, t: Throwable) {
        val time = SystemClock.elapsedRealtime() - time
        repo.logEndApi("Upload Quiz", false, time, null, null, t)
        // Network or conversion errors reach this handler, so only a fixed resource string can be
        // shown to the user.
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
            repo.logEndApi("Upload Quiz", true, time, response, null, null)
            onSuccessCallback.invoke()
        } else {
            // Catching every exception keeps a malformed or absent error body from escaping the
            // callback, and the failure is still logged with null data.
            val result: BaseResponse<BaseDataImpl>? = try {
                repo.gson.fromJson(
                    response.errorBody()!!.string(),
                    object : TypeToken<BaseResponse<BaseDataImpl>>() {}.type
                )
            } catch (e: Exception) {
                null
            }
            repo.logEndApi("Upload Quiz", false, time, null, result?.data, null)
            onFailureCallback.invoke(repo.processMsg(result?.data?.message))
        }
    }

}
