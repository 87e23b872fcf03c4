/*
 * Retrofit callback for the "Pay At Bank" request. It measures elapsed time from a start timestamp
 * given by the caller, logs the outcome through the repository, and calls exactly one of two
 * handlers. A transport failure sends a localized generic error, and HTTP 401 sends the
 * repository's logout message. A successful response with a body forwards its data. Any other
 * response has its error body parsed with Gson into the same envelope, and the message from that
 * envelope is forwarded.
 */
package com.garsarel.data.api

import android.os.SystemClock
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.BankTransferResponse
import com.garsarel.data.api.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * time must come from SystemClock.elapsedRealtime(), because elapsed time is that clock's current
 * value minus time.
 */
class BankTransferCallback(
    val time: Long,
    val repo: RemoteRepoImpl,
    val onFailureHandler: (String) -> Unit,
    val onSuccessHandler: (BankTransferResponse) -> Unit
) : Callback<BaseResponse<BankTransferResponse>> {
    override fun onFailure(call: Call<BaseResponse<BankTransferResponse>>, t: Throwable) {
        val timeTaken = SystemClock.elapsedRealtime() - time
        repo.logEndApi(
            "Pay At Bank",
            false, timeTaken, null, null, t
        )
        // Falls back to an empty message when the app context is not set.
        val resource = GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: ""
        onFailureHandler(resource)
    }

    override fun onResponse(
        call: Call<BaseResponse<BankTransferResponse>>,
        response: Response<BaseResponse<BankTransferResponse>>
    ) {
        val timeTaken = SystemClock.elapsedRealtime() - time
        // Returns before any logEndApi call, so a 401 produces no end-of-call log entry.
        if (response.code() == 401) {
            onFailureHandler(RemoteRepoImpl.logOutFailureMessage)
            return
        }
        val apiResponse = response.body()
        if (response.isSuccessful && apiResponse != null)
            run {
                repo.logEndApi(
                    "Pay At Bank",
                    true, timeTaken, response, null, null
                )
                onSuccessHandler(apiResponse.data)
            }
        else {
            // Stays null if the error body is absent (the !! throws and is caught) or is not valid
            // JSON. In that case the handler gets an empty string.
            var errorResponse: BaseResponse<BankTransferResponse>? = null
            try {
                errorResponse = repo.gson.fromJson(
                    response.errorBody()!!.string(),
                    BankTransferErrorToken().type
                )
            } catch (ex: Exception) {
            }
            repo.logEndApi(
                "Pay At Bank",
                false,
                timeTaken,
                null,
                errorResponse?.data,
                null
            )

            onFailureHandler(errorResponse?.data?.message ?: "")
        }

    }

}
