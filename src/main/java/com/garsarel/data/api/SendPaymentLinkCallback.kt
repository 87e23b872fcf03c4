/*
 * Retrofit callback for a send-payment-link request that ends in either onSuccess with the
 * envelope's data or onFailure with a message. time is the caller's elapsedRealtime start stamp,
 * and each path except 401 logs the elapsed milliseconds through repo.logEndApi. Non-successful
 * bodies are parsed with the repo's Gson into the same envelope type, and its data message is
 * passed on. Unlike the home-visit callback, that message is not run through processMsg.
 */
package com.garsarel.data.api

import android.os.SystemClock
import com.google.gson.reflect.TypeToken
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.SendPaymentLinkResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendPaymentLinkCallback(
    val time: Long,
    val repo: RemoteRepoImpl,
    val onFailure: (String) -> Unit,
    val onSuccess: (SendPaymentLinkResponse) -> Unit
) : Callback<BaseResponse<SendPaymentLinkResponse>> {
    override fun onFailure(call: Call<BaseResponse<SendPaymentLinkResponse>>, t: Throwable) {
        val responseTime = SystemClock.elapsedRealtime() - time
        repo.logEndApi("Send Payment Link", false, responseTime, null, null, t)
        // Transport failures use the localized generic error, or an empty string without an app
        // context.
        onFailure(GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: "")
    }

    override fun onResponse(
        call: Call<BaseResponse<SendPaymentLinkResponse>>,
        response: Response<BaseResponse<SendPaymentLinkResponse>>
    ) {
        val responseTime = SystemClock.elapsedRealtime() - time
        // A 401 hands over the shared logout message at once, without logging.
        if (response.code() == 401) {
            onFailure(RemoteRepoImpl.Companion.logOutFailureMessage)
            return
        }
        val body = response.body()
        // A 2xx with a null body falls into the error branch.
        if (response.isSuccessful && body != null) {
            repo.logEndApi(
                "Send Payment Link",
                true,
                responseTime,
                response,
                null,
                null
            )
            onSuccess(body.data)
        } else {
            // Any parse failure, including the !! on a missing errorBody, is swallowed and leaves
            // errorData null.
            var errorData: BaseResponse<SendPaymentLinkResponse>? = null
            try {
                errorData = repo.gson.fromJson(
                    response.errorBody()!!.string(),
                    object : TypeToken<BaseResponse<SendPaymentLinkResponse>>() {}.type
                )
            } catch (e: Exception) {
            }
            repo.logEndApi(
                "Send Payment Link",
                false,
                responseTime,
                null,
                errorData?.data,
                null
            )
            // A missing message yields an empty string, so the caller can get "" on both failure
            // paths.
            onFailure(errorData?.data?.message ?: "")
        }
    }
}
