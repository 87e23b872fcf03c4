/*
 * Retrofit callback for a mobile money transfer that turns each outcome into one call of either
 * the success or the failure lambda. A successful response with a body passes its data on. Any
 * other response has its error body parsed with the repository's Gson, and its message goes
 * through processMsg.
 */
package com.garsarel.data.api

import com.google.gson.reflect.TypeToken
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.MobileMoneyTransferResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MobileMoneyTransferCallback(
    private val failure: (failureResponse: String) -> Unit,
    private val success: (successResponse: MobileMoneyTransferResponse) -> Unit,
    private val repo: RemoteRepoImpl
) : Callback<BaseResponse<MobileMoneyTransferResponse>> {

    override fun onFailure(
        call: Call<BaseResponse<MobileMoneyTransferResponse>>,
        t: Throwable
    ) {
        // With no app context the failure still fires, with an empty message.
        val errorMessage = GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: ""
        failure.invoke(errorMessage)
    }

    override fun onResponse(
        call: Call<BaseResponse<MobileMoneyTransferResponse>>,
        response: Response<BaseResponse<MobileMoneyTransferResponse>>
    ) {
        // Checked before isSuccessful, so an expired session gets the log-out message rather than
        // a parsed error.
        if(response.code() == 401) {
            failure.invoke(RemoteRepoImpl.logOutFailureMessage)
            return
        }

        val body = response.body()
        if (response.isSuccessful && body != null) {
            success.invoke(body.data)
        } else {
            // An unreadable or missing error body falls back to the generic message
            val errorResponseType = try {
                repo.gson.fromJson<BaseResponse<MobileMoneyTransferResponse>>(
                    response.errorBody()!!.string(),
                    object : TypeToken<BaseResponse<MobileMoneyTransferResponse>>() {}.type
                )
            } catch (e: Exception) {
                null
            }

            failure.invoke(repo.processMsg(errorResponseType?.data?.message))
        }
    }

}
