/*
 * Holds dashboard screen state: loading and error flags, plus a logout flag that starts true and
 * is exposed read-only through logoutRequiredState. Construction launches a coroutine in the view
 * model's scope that asks the repository whether the saved user is logged in and passes the answer
 * to logoutRequired. trackButtonClick separately logs a button-click event with the button's id
 * and name.
 */
package com.garsarel.dashboard.ui

import com.garsarel.analytics.AnalyticsEvent
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.payment2.CheckLoginBody
import com.garsarel.sdk.api.response.payment2.CheckLoginResponse
import com.garsarel.sdk.repositories.RepoImpl
import com.garsarel.sdk.sp.PreferenceHelper

import kotlin.collections.f

import unnamed.BaseViewModel
import unnamed.CoroutineLaunchers
import unnamed.AnalyticsTracker
import unnamed.FlowFactory
import unnamed.ReadOnlyFlowView
import unnamed.Repository
import unnamed.SnapshotStates
import unnamed.StructuralPolicy
import unnamed.ViewModelScopes

class DashboardScreenViewModel(
    val analyticsTracker: AnalyticsTracker,
    val repo: Repository,
    val spHelper : PreferenceHelper
) : BaseViewModel() {

    val isLoading = SnapshotStates.createState(false,StructuralPolicy.INSTANCE)
    val hasError = SnapshotStates.createState(false,StructuralPolicy.INSTANCE)
    /**
     * Starts true, so the flag reports true until shouldLogout gets a login answer.
     */
    val logoutRequired = FlowFactory.createStateFlow( true)
    val logoutRequiredState = ReadOnlyFlowView(logoutRequired)

    init {
        // Runs once per instance, and construction does not wait for the check to finish.
        CoroutineLaunchers.launch(ViewModelScopes.scopeOf(this)) {
            shouldLogout()
        }
    }
    fun trackButtonClick(buttonId: String, buttonName: String) {
        analyticsTracker.logEvent(
            AnalyticsEvent.UeButtonClick.eventName, mapOf(
                Pair("button_id", buttonId),
                Pair("button_name", buttonName)
            )
        )
    }

    private suspend fun shouldLogout() {
        val body = CheckLoginBody(
            spHelper.getSavedUser().dialing_code,
            "${spHelper.getSavedUser().mobile}"
        )
        // The cast assumes the injected Repository is a RepoImpl; any other implementation throws
        // here, inside the launched coroutine.
        val result = (repo as RepoImpl).checkLogin(body)
        if (result.isSuccess) {
            val response = result.getOrNull() as BaseResponse<*>
            // Passes the response's isLogin value, or true when either the data or isLogin is
            // null.
            logoutRequired.j((response.data as CheckLoginResponse?)?.isLogin ?: true)
        }
        // Success and failure are exclusive in a Result, so at most one of the two updates runs
        // per check.
        if(result.exceptionOrNull()!=null) {
            logoutRequired.j(true)
        }
    }

}
