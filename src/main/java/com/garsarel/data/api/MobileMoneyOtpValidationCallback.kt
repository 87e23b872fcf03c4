/*
 * Handles the Retrofit result of a mobile-money OTP validation, passing the payment data to
 * onSuccessCallback or a text message to onFailureCallback. A 401 returns early with
 * logOutFailureMessage. Other error bodies are parsed with repo.gson so repo.processMsg can turn
 * data.message into text. Nothing is logged here.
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

class MobileMoneyOtpValidationCallback(
    private val onFailureCallback: (String) -> Unit,
    private val onSuccessCallback: (MobileMoneyPaymentResponse) -> Unit,
    private val repo: RemoteRepoImpl
) : Callback<BaseResponse<MobileMoneyPaymentResponse>> {

    @Suppress("UsePropertyAccessSyntax")
    override fun onFailure(call: Call<BaseResponse<MobileMoneyPaymentResponse>>, t: Throwable) {
        // A transport failure gives the app's generic API-failure string, or an empty string when
        // appContext is null.
        onFailureCallback(GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: "")

    }

    override fun onResponse(
        call: Call<BaseResponse<MobileMoneyPaymentResponse>>,
        response: Response<BaseResponse<MobileMoneyPaymentResponse>>
    ) {
        if (response.code() == 401) {
            onFailureCallback(RemoteRepoImpl.logOutFailureMessage)
            return
        }
        val data = response.body()
        // Success needs both a 2xx status and a body. For a 2xx reply with no body, errorBody() is
        // null, so the !! below throws and processMsg receives null.
        if (response.isSuccessful && data != null) {
            onSuccessCallback(data.data)
        } else {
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
