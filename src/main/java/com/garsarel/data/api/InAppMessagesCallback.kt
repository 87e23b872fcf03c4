package com.garsarel.data.api

import android.os.SystemClock
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.InAppMessage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports only the first in-app message, and only if it is unread. time is the
 * SystemClock.elapsedRealtime value taken when the call started.
 */
class InAppMessagesCallback(
    private val time: Long,
    private val repo: RemoteRepoImpl,
    private val failureHandler: (String) -> Unit,
    private val successHandler: (InAppMessage?) -> Unit
) :
    Callback<BaseResponse<List<InAppMessage>>> {
    override fun onResponse(
        call: Call<BaseResponse<List<InAppMessage>>>,
        response: Response<BaseResponse<List<InAppMessage>>>
    ) {
        val timeTaken = SystemClock.elapsedRealtime() - time
        // A 401 means the session is logged out. It is reported before the body is read or any
        // timing is logged.
        if (response.code() == 401) {
            failureHandler(RemoteRepoImpl.logOutFailureMessage)
            return
        }
        val responseData = response.body()
        if (response.isSuccessful && responseData != null) {
            repo.logEndApi("Get InApp Messages", true, timeTaken, response, null, null)
            if (responseData.data.isEmpty()) successHandler(null)
            else {
                val message = responseData.data[0]
                // A read first message gives null, the same as an empty list.
                if (message.read) successHandler(null)
                else successHandler(message)
            }
        }
    }

    override fun onFailure(call: Call<BaseResponse<List<InAppMessage>>>, t: Throwable) {
        val timeTaken = SystemClock.elapsedRealtime() - time
        repo.logEndApi("Get InApp Messages", false, timeTaken, null, null, t)
        failureHandler(GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: "")
    }
}
