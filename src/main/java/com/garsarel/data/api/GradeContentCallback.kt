/*
 * Handles the grade content request and reports through onSuccess, with content, a token and a
 * user name that is null on every path here, or through onFailure with a message. A 401 returns
 * the repository's logout message before anything is logged. A 304 returns no content and echoes
 * the caller's token. A successful response with a body returns its data and the "token" response
 * header.
 */
package com.garsarel.data.api

import android.os.SystemClock
import com.google.gson.reflect.TypeToken
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.GradeContent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * contentToken is the caller's current token, which is handed back unchanged on 304 so it stays in
 * use.
 */
internal class GradeContentCallback(
    private val time: Long,
    private val repo: RemoteRepoImpl,
    private val onFailure: (String) -> Unit,
    private val onSuccess: (contents: GradeContent?, tokenF: String?, userName: String?) -> Unit,
    private val contentToken: String
) : Callback<BaseResponse<GradeContent>> {

    override fun onFailure(call: Call<BaseResponse<GradeContent>>, t: Throwable) {
        val timeEnd = SystemClock.elapsedRealtime() - time
        repo.logEndApi("Get Grade Content", false, timeEnd, null, null, t)
        onFailure(GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: "")
    }

    override fun onResponse(
        call: Call<BaseResponse<GradeContent>>,
        response: Response<BaseResponse<GradeContent>>
    ) {
        val result = response.body()
        val timeEnd = SystemClock.elapsedRealtime() - time
        // This check runs before the when, so a 401 never reaches error-body parsing and no
        // duration is logged for it.
        if (response.code() == 401) {
            onFailure(RemoteRepoImpl.logOutFailureMessage)
            return
        }
        when {
            // A 304 also skips logEndApi.
            response.code() == 304 -> {
                onSuccess(null, contentToken, null)
                return
            }
            response.isSuccessful && result != null -> {
                repo.logEndApi("Get Grade Content", true, timeEnd, response, null, null)
                // A missing "token" header gives an empty string, not null.
                onSuccess(result.data, response.headers().get("token") ?: "", null)
            }
            else -> {
                var errorResponse: BaseResponse<GradeContent>? = null
                // Parse failures are ignored, and processMsg then receives null.
                try {
                    errorResponse = repo.gson.fromJson(
                        response.errorBody()!!.string(),
                        object : TypeToken<BaseResponse<GradeContent>>() {}.type
                    )
                } catch (ignore: Exception) {

                }
                repo.logEndApi("Get Grade Content", false, timeEnd, null, errorResponse?.data, null)
                onFailure(repo.processMsg(errorResponse?.data?.message))
            }
        }
    }
}
