/*
 * Turns the result of the card-payment request into either successHandler with the parsed payment
 * data or failureHandler with a message. A 401 short-circuits to the logout message before
 * anything is logged. Every other path reports success or failure, together with the elapsed time
 * since the elapsedRealtime value in time, through repo.logEndApi.
 */
package com.garsarel.data.api

import android.os.SystemClock
import com.google.gson.reflect.TypeToken
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.CardPaymentResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class RemoteRepoImplCardPaymentCallback(
    private val time: Long,
    private val repo: RemoteRepoImpl,
    private val failureHandler: (message: String) -> Unit,
    private val successHandler: (data: CardPaymentResponse) -> Unit
) : Callback<BaseResponse<CardPaymentResponse>> {

    override fun onFailure(call: Call<BaseResponse<CardPaymentResponse>>, t: Throwable) {
        val duration: Long = SystemClock.elapsedRealtime() - time
        repo.logEndApi("Card Payment", false, duration, failureException = t)

        // Falls back to an empty message when no application context is available.
        failureHandler(
            GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: ""
        )
    }

    override fun onResponse(
        call: Call<BaseResponse<CardPaymentResponse>>,
        response: Response<BaseResponse<CardPaymentResponse>>
    ) {
        val duration: Long = SystemClock.elapsedRealtime() - time

        if (response.code() == 401) {
            failureHandler(RemoteRepoImpl.logOutFailureMessage)
            return
        }

        val res = response.body()
        if (response.isSuccessful && res != null) {
            repo.logEndApi("Card Payment", true, duration, response = response)
            // The data object is passed on as it is, and nothing from it is stored here.
            successHandler(res.data)
        } else {
            // Also covers a 2xx with no body. A missing or malformed error body, or JSON of
            // another shape, yields null, and processMsg then receives a null message.
            val errRes = try {
                repo.gson.fromJson<Any>(
                    response.errorBody()!!.string(),
                    object :
                        TypeToken<BaseResponse<CardPaymentResponse>>() {}.type
                ) as? BaseResponse<CardPaymentResponse>
            } catch (e: Exception) {
                null
            }
            repo.logEndApi("Card Payment", false, duration, errorResponse = errRes?.data)

            failureHandler(
                repo.processMsg(
                    errRes?.data?.message
                )
            )
        }
    }
}
