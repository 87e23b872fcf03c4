/*
 * Tracks a repository request for the bank-info SMS and exposes its progress to the UI. sendSMS
 * publishes a loading state, then runs the repository call in viewModelScope and passes its
 * Response to observers of sendBankInfoLiveData.
 */
package com.garsarel.controllers.payment.fragments.transferstatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.data.api.response.payment2.SendSmsInfoResponse
import com.garsarel.data.repositories.Repo
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import javax.inject.Inject
import kotlinx.coroutines.launch

class TransferStatusViewModel  @Inject constructor(
    private val repo: Repo
) : ViewModel() {

    private val _sendBankInfoLiveData =
        MutableLiveData<Response<SendSmsInfoResponse?>>()
    val sendBankInfoLiveData: LiveData<Response<SendSmsInfoResponse?>> = _sendBankInfoLiveData

    fun sendSMS(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        type: String,
        currency: String,
        gradeGroupPlanId: Long
    ) {
        // This is set before the launch so observers see LOADING first. Setting value must happen
        // on the main thread.
        _sendBankInfoLiveData.value = Response(state = ResponseState.LOADING)
        viewModelScope.launch {
            // This can assign value directly because viewModelScope runs on the main thread. If
            // the ViewModel is cleared first, the scope is cancelled and no result is published.
            _sendBankInfoLiveData.value =
                repo.sendBankInfoSMS(appToken, deviceUuid, language, buildNumber, authToken, type, currency, gradeGroupPlanId)
        }

    }
}
