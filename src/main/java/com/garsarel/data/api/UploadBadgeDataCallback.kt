/*
 * Retrofit callback for the badge upload: it times the request, logs the outcome through the
 * repository, and routes transport failures, 401s, other error codes and successes to one of two
 * handlers.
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
 * time must be a SystemClock.elapsedRealtime reading taken when the request is sent; e.g. sent at
 * 1000, answered at 1350, logs 350 ms.
 */
class UploadBadgeDataCallback(
    private val time: Long,
    private val repo: RemoteRepoImpl,
    private val onFailureHandler: (String) -> Unit,
    private val onSuccessHandler: () -> Unit,
) : Callback<BaseResponse<BaseDataImpl>> {
    override fun onFailure(call: Call<BaseResponse<BaseDataImpl>>, t: Throwable) {
        val endTime = SystemClock.elapsedRealtime()
        repo.logEndApi("Upload Badge Data", false, endTime - time, throwable = t)
        onFailureHandler(GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: "")
    }

    override fun onResponse(
        call: Call<BaseResponse<BaseDataImpl>>,
        response: Response<BaseResponse<BaseDataImpl>>,
    ) {
        val endTime = SystemClock.elapsedRealtime()
        // A 401 returns the repository's log-out message before the success check and never
        // reaches logEndApi.
        if (response.code() == 401) {
            onFailureHandler(RemoteRepoImpl.logOutFailureMessage)
            return
        }
        if (response.isSuccessful) {
            repo.logEndApi("Upload Badge Data", true, endTime - time, response = response)
            onSuccessHandler()
        } else {
            // A null error body trips the !! inside the try, so it ends as null just like
            // unparseable JSON.
            val errorResponse: BaseResponse<BaseDataImpl>? = try {
                repo.gson.fromJson(
                    response.errorBody()!!.string(),
                    object : TypeToken<BaseResponse<BaseDataImpl?>?>() {}.type
                )
            } catch (e: Exception) {
                null
            }
            repo.logEndApi("Upload Badge Data", false, endTime - time, errorData = errorResponse?.data)
            onFailureHandler(errorResponse?.data?.message ?: "")
        }
    }
}
