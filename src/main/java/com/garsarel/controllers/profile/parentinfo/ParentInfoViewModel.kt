/*
 * Serves the parent-info screen with two LiveData streams: one reports saving the parent's details
 * for the stored user, the other lists the enabled countries for a dropdown. Each stream carries a
 * Response whose state is LOADING, SUCCESS or ERROR. Repository callbacks set these values later.
 * Only the read-only LiveData is public, and each mutable field stays private behind it.
 */
package com.garsarel.controllers.profile.parentinfo

import com.garsarel.data.db.CountryDataForDropdown.Companion.toCountryDropDown
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.data.api.response.LearnerResponse
import com.garsarel.data.db.CountryDataForDropdown
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ParentInfoViewModel @Inject constructor(
    private val spHelper: SPHelper,
    private val repo: Repo,
) : ViewModel() {

    private val _countries = MutableLiveData<Response<List<CountryDataForDropdown>>>()
    val countries: LiveData<Response<List<CountryDataForDropdown>>> = _countries

    // LiveData to observe profile update result
    private val _updateProfile = MutableLiveData<Response<LearnerResponse>>()
    val updateProfile: LiveData<Response<LearnerResponse>> = _updateProfile

    /** Updates the user's parent information */
    fun updateParentInfo(
        deviceUuid: String,
        language: String,
        appToken: String,
        buildNumber: String,
        authToken: String,
        fullName: String,
        phoneNumber: String,
        dialingCode: String,
        parentTitle: String
    ): Job = viewModelScope.launch {

        // viewModelScope runs on the main thread, so value can be assigned directly.
        _updateProfile.value = Response(state = ResponseState.LOADING)

        // A request is sent only when a stored user exists, and that user's id identifies the
        // learner to update.
        spHelper.getUser()?.let {
            // onSuccess ignores its first argument and publishes the returned learner as SUCCESS.
            // onFailure publishes its message, or an empty description when the message is null,
            // as ERROR.
            repo.updateLearner(
                deviceUuid = deviceUuid,
                language = language,
                appToken = appToken,
                buildNumber = buildNumber,
                authToken = authToken,
                id = it.id,
                parentName = fullName,
                parentPhone = phoneNumber,
                parentTitle = parentTitle,
                parentDialingCode = dialingCode,
                onSuccess = { _, data -> _updateProfile.value = Response(data, state = ResponseState.SUCCESS) },
                onFailure = { it -> _updateProfile.value = Response(description = it ?: "", state = ResponseState.ERROR) }
            )
        }

    }

    /**
     * Requests the splash config without states, grades or grade groups, and posts no LOADING
     * state. Only enabled countries are kept. A null config or country list gives an empty SUCCESS
     * list. For example, three countries with one disabled give two dropdown entries.
     */
    fun fetchCountries() {
        repo.getSplashConfig(
            shouldHaveStates = false,
            shouldHaveGrades = false,
            shouldHaveGradeGroups = false,
            onSuccess = { splashConfig ->
                val filteredCountries = splashConfig?.countries
                    ?.filter { it.enabled } // Exclude disabled countries
                _countries.value = Response(
                    data = filteredCountries?.toCountryDropDown() ?: emptyList(),
                    state = ResponseState.SUCCESS
                )
            },
            onFailure = { errorMsg ->
                _countries.value = Response(
                    description = errorMsg ?: "An error occurred",
                    state = ResponseState.ERROR
                )
            }
        )
    }
}
