/*
 * Loads the plan list through the repository and publishes, through LiveData, the single bundle
 * plan that matches the stored user's country and a requested grade group. fetchPlans first emits
 * LOADING. The repository's success or failure callback then replaces it with SUCCESS carrying the
 * plan, or ERROR carrying a message.
 */
package com.garsarel.controllers.payment.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garsarel.data.db.GarsaRelPlans
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.toPlanList

import javax.inject.Inject

import kotlinx.coroutines.launch

class ActivateBundleViewModel @Inject constructor(
    private val repo: Repo,
    private val spHelper: SPHelper
) : ViewModel() {

    /**
     * Written only inside this class; outside code observes it read-only through plan.
     */
    private val _plan = MutableLiveData<Response<GarsaRelPlans>>()
    val plan: LiveData<Response<GarsaRelPlans>> = _plan

    /**
     * Returns the launched Job. The token, device, language, build and app values go to the
     * repository unchanged, while gradeGroupId is used only for local matching.
     */
    fun fetchPlans(
        authToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        appToken: String,
        gradeGroupId: Long
    ) = viewModelScope.launch {
        _plan.value = Response(state = ResponseState.LOADING)
        val user = spHelper.getUser()!!
        repo.getPlans(
            authToken,
            deviceUuid,
            language,
            buildNumber,
            appToken,
            onSuccess = { response ->
                // Only plans for the user's country, then the bundle plan of the requested grade group
                val plans = response!!.data.filter { user.country.id == it.country_id }.toPlanList(user.country.id).firstOrNull { plan ->
                    plan.isBundlePlan && plan.gradeGroupId == gradeGroupId
                }

                if (plans != null) {
                    _plan.value = Response(plans, state = ResponseState.SUCCESS)
                } else {
                    // Reached when nothing matches, including an empty response, so an empty list
                    // counts as an error rather than a success.
                    _plan.value = Response(description = "Bundle plan is not available, try again", state = ResponseState.ERROR)
                }
            },
            onFailure = {
                _plan.value = Response(description = it ?: "", state = ResponseState.ERROR)
            })
    }
}
