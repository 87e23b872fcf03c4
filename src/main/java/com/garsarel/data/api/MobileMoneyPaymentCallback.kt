/*
 * Turns the Retrofit result of a mobile-money payment request into one of two callbacks: payment
 * data on success, or a message on failure. A 401 gives logOutFailureMessage. A transport failure
 * gives the generic API-failure string, or an empty string when there is no app context. Any other
 * failure parses the error body into BaseResponse so data.message can go to repo.processMsg.
 */
package com.garsarel.data.api

import com.google.gson.reflect.TypeToken
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.MobileMoneyPaymentResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MobileMoneyPaymentCallback(
    private val onFailureCallback: (String) -> Unit,
    private val onSuccessCallback: (MobileMoneyPaymentResponse) -> Unit,
    private val repo: RemoteRepoImpl

) : Callback<BaseResponse<MobileMoneyPaymentResponse>> {
    @Suppress("UsePropertyAccessSyntax")
    override fun onFailure(call: Call<BaseResponse<MobileMoneyPaymentResponse>>, t: Throwable) {
        onFailureCallback(GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: "")

    }

    override fun onResponse(
        call: Call<BaseResponse<MobileMoneyPaymentResponse>>,
        response: Response<BaseResponse<MobileMoneyPaymentResponse>>
    ) {
        // Checked before isSuccessful, so an unauthorised reply never reaches error-body parsing.
        if (response.code() == 401) {
            onFailureCallback(RemoteRepoImpl.logOutFailureMessage)
            return
        }
        val data = response.body()
        if (response.isSuccessful && data != null) {
            onSuccessCallback(data.data)

        } else {
            // Stays null when the error body is missing or unparseable, because the exception is
            // silently dropped.
            var errorResponse: BaseResponse<MobileMoneyPaymentResponse>? = null
            try {
                errorResponse = repo.gson.fromJson(
                    response.errorBody()!!.string(),
                    object : TypeToken<BaseResponse<MobileMoneyPaymentResponse>>() {}.type
                )
            } catch (_: Exception) {
            }
            onFailureCallback(repo.processMsg(errorResponse?.data?.message))
        }
    }
}
