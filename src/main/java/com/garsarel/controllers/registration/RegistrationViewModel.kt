/*
 * Holds the registration form's state and runs two backend flows, publishing each through
 * LiveData: loading the splash config, and creating a learner followed by a learner update.
 * getSplashConfig turns the repository's callback API into a coroutine and caches the returned
 * countries in splashCountries. The screen sets the form fields as plain mutable properties, and
 * isDataComplete turns them into a completion percentage. updateGoogleAdId is a suspend function,
 * so the caller must run it in its own scope.
 */
package com.garsarel.controllers.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.data.api.response.Config
import com.garsarel.data.api.response.Country
import com.garsarel.data.api.response.LearnerResponse
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class RegistrationViewModel @Inject constructor(
    private val repo: Repo,
    private val spHelper: SPHelper
) : ViewModel() {
    private val _splashConfigLiveData = MutableLiveData<Response<Config>>()
    val splashConfigLiveData: LiveData<Response<Config>> get() = _splashConfigLiveData

    private val _registerUserLiveData = MutableLiveData<Response<LearnerResponse?>>()
    val registerUserLiveData: LiveData<Response<LearnerResponse?>> get() = _registerUserLiveData

    private val _progressLiveData = MutableLiveData<Float>()
    val progressLiveData: LiveData<Float> get() = _progressLiveData

    /**
     * Set as a side effect of each successful splash config load; stays null until then, or if the
     * config carries no countries.
     */
    var splashCountries: List<Country>? = null
    var currentFirstName: String? = null
    var currentLastName: String? = null
    /**
     * -1L means nothing is selected, and it is the value the Long overload of isComplete checks
     * for.
     */
    var selectedCountry = -1L
    var selectedClass = -1L
    var currentPassword: String? = null

    /**
     * Joins the success and error callbacks into a single suspension; a null error message is
     * replaced by a generic text.
     */
    private suspend fun convertSplashConfigToSuspend(shouldHaveGrades: Boolean) =
        suspendCoroutine<Response<Config>> { cont ->
            repo.getSplashConfig(false, shouldHaveGrades, false, {
                splashCountries = it?.countries
                cont.resume(
                    Response(
                        it,
                        state = ResponseState.SUCCESS
                    )
                )
            }, {
                cont.resume(Response(description = it ?: "Something went wrong", state = ResponseState.ERROR))
            })
        }

    fun getSplashConfig() = viewModelScope.launch {
        // LOADING is published first so observers can show progress while the call is suspended.
        _splashConfigLiveData.value = Response(state = ResponseState.LOADING)

        _splashConfigLiveData.value = convertSplashConfigToSuspend(true)
    }

    fun registerUser(
        deviceUuid: String,
        language: String,
        appToken: String,
        buildNumber: String,
        authToken: String,
        firstname: String,
        lastname: String,
        email: String?,
        country: Long,
        grade: Long,
        password: String
    ) = viewModelScope.launch {
        _registerUserLiveData.value = Response(state = ResponseState.LOADING)
        // Email is passed last here, after password, which differs from this method's own
        // parameter order.
        val registerLearnerResponse = repo.createLearner(
            deviceUuid,
            language,
            appToken,
            buildNumber,
            authToken,
            firstname,
            lastname,
            country,
            grade,
            password,
            email
        )

        // The learner is updated only after a successful creation. The update uses the auth token
        // read from spHelper, not the authToken argument, and the new learner's id.
        if (registerLearnerResponse.state == ResponseState.SUCCESS) {
            val updateFcmToken = async(Dispatchers.IO) {
                repo.updateLearner(
                    deviceUuid,
                    language,
                    appToken,
                    buildNumber,
                    spHelper.getAuthToken(),
                    registerLearnerResponse.data?.learner?.id!!
                )
            }
            // Awaiting here means observers receive the creation result only after the update
            // finishes; the update's own result is discarded.
            updateFcmToken.await()
        }
        _registerUserLiveData.value = registerLearnerResponse
    }

    /**
     * Update Google Ad Id and Adjust Id on backend server
     */
    suspend fun updateGoogleAdId(
        buildNumber: String?,
        adId: String?,
        adjustId: String?
    ) {
        try {
            // Null arguments are sent as empty strings; any exception is logged and swallowed, so
            // callers never see a failure.
            val baseResponse = repo.updateGoogleAdId(buildNumber.orEmpty(), adId.orEmpty(), adjustId.orEmpty())
            Timber.d(
                "Attempted to update Google Ad Id and Adjust Id on the backend, result: $baseResponse, ${baseResponse.data}, ${baseResponse.message}"
            )
        } catch (e: Exception) {
            Timber.e(
                e,
                "Failed to update Google Ad Id and Adjust Id on the backend, e: $e, ${e.message}"
            )
        }
    }

    /**
     * Besides returning the result, this publishes progress on every call. A name or password
     * counts as filled once it is non-null and not empty.
     */
    fun isDataComplete(): Boolean {
        val completedField =
            isComplete(currentFirstName) +
                    isComplete(currentLastName) +
                    isComplete(currentPassword) +
                    isComplete(selectedClass) +
                    isComplete(selectedCountry)

        // Converting to Float before dividing avoids integer division; for example, 3 filled
        // fields give 3f / 5 * 100 = 60f.
        _progressLiveData.value = completedField.toFloat() / 5 * 100

        return completedField == 5
    }

    private fun isComplete(field: String?) = if (!field.isNullOrEmpty()) 1 else 0

    private fun isComplete(field: Long) = if (field != -1L) 1 else 0
}
