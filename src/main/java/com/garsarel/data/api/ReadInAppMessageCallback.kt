/*
 * Retrofit callback for marking an in-app message read, which only logs the call's outcome and
 * elapsed time through the repository. Failures are logged with their throwable, and any response,
 * successful or not, is logged with the response itself.
 */
package com.garsarel.data.api

import android.os.SystemClock
import com.garsarel.data.api.response.BaseDataImpl
import com.garsarel.data.api.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReadInAppMessageCallback(
    private val time: Long,
    private val repo: RemoteRepoImpl
) : Callback<BaseResponse<BaseDataImpl>> {
    override fun onFailure(call: Call<BaseResponse<BaseDataImpl>>, t: Throwable) {
        // time must come from SystemClock.elapsedRealtime, so that this difference is a duration
        // in milliseconds unaffected by wall-clock changes.
        val responseTime = SystemClock.elapsedRealtime() - time
        repo.logEndApi("Read InApp Message", false, responseTime, null, null, t)

    }

    override fun onResponse(
        call: Call<BaseResponse<BaseDataImpl>>,
        response: Response<BaseResponse<BaseDataImpl>>
    ) {
        val responseTime = SystemClock.elapsedRealtime() - time
        repo.logEndApi("Read InApp Message", true, responseTime, response,null,null)
    }

}
