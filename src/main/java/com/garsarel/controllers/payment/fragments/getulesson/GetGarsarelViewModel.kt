/*
 * Fetches the payment web view URL for a subscription from the repository and publishes the result
 * as a Response that a screen can observe. Each getWebViewUrl call launches one coroutine and
 * overwrites the previous value.
 */
package com.garsarel.controllers.payment.fragments.getulesson

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.data.db.SubscriptionDetail
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.Response
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class GetGarsarelViewModel @Inject constructor(private val spHelper: SPHelper,
                                              private val repo: Repo) : ViewModel() {
    private val _paymentUrl = MutableLiveData<Response<String>>()
    val paymentUrl: LiveData<Response<String>> = _paymentUrl

    fun getWebViewUrl(appToken: String, deviceUuid: String, language: String, buildNumber: String,
                      authToken: String, subscriptionDetail: SubscriptionDetail): Job = viewModelScope.launch {
        val restRequest = repo.getPaymentWebviewUrl(appToken, deviceUuid, language, buildNumber,
            authToken, subscriptionDetail.subscriptionId)
        // Wraps the nested URL, which is null when the request returned no data, together with the
        // request's description and state. viewModelScope runs on the main thread, so setting
        // value directly is allowed.
        _paymentUrl.value = Response(restRequest.data?.data, restRequest.description, restRequest.state)
    }
}
